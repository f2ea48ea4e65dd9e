/*
 * A command-line tool that reads a binvox voxel file into static fields and dumps it. read_binvox
 * parses the text header, whose dim line sets depth, height and width, and then expands the
 * run-length encoded body into one byte per voxel. main must see a successful read before it
 * writes, because it and the index helpers use the dimensions and voxel array that the read left
 * behind. The voxels are written to voxels.txt, and the same values are printed to the console as
 * brace-delimited rows grouped into layers.
 */
package ru.tallefen.boxpairsglob.utils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ReadBinvox {

    private static int width;
    private static int height;
    private static int depth;
    private static byte[] voxels;
    private static double tx, ty, tz;
    private static double scale;
    private static int size;


    /**
     * Returns false for a wrong first line, a header without a data line, a zero depth, or a run
     * that passes the end; I/O errors and a short body throw.
     */
    public static boolean read_binvox(String filespec) throws Exception {
        FileInputStream fs = new FileInputStream(filespec);
        DataInputStream dis = new DataInputStream(fs);
        // First read the header
        String line = dis.readLine();
        if (line == null || !line.startsWith("#binvox")) {
            System.out.println("Error: first line reads [" + line + "] instead of [#binvox]");
            return false;
        }
        // The text after "#binvox " must be an integer, otherwise parseInt throws.
        int version = Integer.parseInt(line.substring(8));
        System.out.println("reading binvox version " + version);

        int done = 0;
        width = 0;
        height = 0;
        depth = 0;

        while (done == 0) {
            // A header without a data line ends with readLine returning null.
            line = dis.readLine();
            if (line == null) break;
            if (line.startsWith("data")) {
                done = 1;
            } else if (line.startsWith("dim")) {
                // The dim line must read "dim D H W" with single spaces; the values are stored as
                // depth, height and width, in that order.
                String[] dimParam = line.split(" ");

                depth = Integer.parseInt(dimParam[1]);
                height = Integer.parseInt(dimParam[2]);
                width = Integer.parseInt(dimParam[3]);
            } else if (line.startsWith("translate")) {
                // ignored
            } else if (line.startsWith("scale")) {
                // ignored
            } else {
                System.out.println("  unrecognized keyword [" + line + "], skipping");
            }
        }
        if (done == 0) {
            System.out.println("  error reading header");
            return false;
        }
        // Only depth is checked, so a zero width or height gives an empty array and an immediate
        // true.
        if (depth == 0) {
            System.out.println("  missing dimensions in header");
            return false;
        }

        size = width * height * depth;
        voxels = new byte[size];

        // Read run-length encoded voxel data: value byte followed by count byte
        byte value;
        int count;
        int index = 0;
        int end_index = 0;
        int nr_voxels = 0;

    // Each run is a value byte followed by an unsigned count from 0 to 255. For example, the bytes
    // 1 and 200 fill the next 200 voxels with 1. The loop stops exactly at size.
    while (end_index < size) {
        value = dis.readByte();
        count = Byte.toUnsignedInt(dis.readByte());
        end_index = index + count;
        if (end_index > size) return false;
        for (int i = index; i < end_index; i++) voxels[i] = value;
        // The value is a signed byte, so values of 128 and above are negative and are not counted
        // as filled.
        if (value > 0) nr_voxels += count;
       index = end_index;
    }   // while
    System.out.println("  read " + nr_voxels + " voxels");
return true;

     }

    public static void main(String[] args) throws Exception {

        if (args.length != 1 ) {
            System.out.println("Usage: read_binvox <binvox filename>");
            System.exit(1); };

        if (read_binvox(args[0])) {
        } else {
            System.out.println("Error reading [" + args[0] + "]");
            System.exit(1);
        }

        // writeChars emits two-byte UTF-16 characters, so the file is not single-byte text.
        FileOutputStream fs = new FileOutputStream("voxels.txt");
        DataOutputStream dos = new DataOutputStream(fs);
        System.out.println("Writing voxel data to a text file [voxels.txt]...");

        // Next write the header
        dos.writeChars("#binvox Java character data\n");
        dos.writeChars("dim ");
        dos.writeChars(Integer.toString(depth));
        dos.writeChar(' ');
        dos.writeChars(Integer.toString(height));
        dos.writeChar(' ');
        dos.writeChars(Integer.toString(width));
        dos.writeChars("\n");
        dos.writeChars("data\n");

        // newLayer and newLine open the brace blocks on the console before the first value of each
        // layer and each row.
        boolean newLayer = true;
        boolean newLine = true;
        for (int i = 0; i < size; i++) {
            if (newLayer) {
                System.out.print("\n},\n{\n");
                newLayer = false;
            }
            if (newLine) {
                System.out.print("{");
                newLine = false;
            }

            if (voxels[i] == 1) {
                dos.writeChar('1');
                System.out.print("1");
                if (!isLastElementInLine(i)) System.out.print(",");
            } else {
                dos.writeChar('0');
                System.out.print("0");
                if (!isLastElementInLine(i)) System.out.print(",");
            }

            if (isLastElementInLine(i)) {
                dos.writeChars("\n");
                System.out.print("},\n");
                newLine = true;
                if (isLastElementInLayer(i)) {
                    newLayer = true;
                }
            }
        }

        dos.close();
        System.out.println("}\ndone");
        System.out.println();
    }

    /**
     * A layer ends after every width times depth values.
     */
    private static boolean isLastElementInLayer(int index) {
        return ((index + 1) % (width * depth)) == 0 ;
    }

    /**
     * A row ends after every width values.
     */
    private static boolean isLastElementInLine(int index) {
        return ((index + 1) % (width)) == 0 ;
    }
}
