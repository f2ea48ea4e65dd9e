package ru.tallefen.boxpairsglob.utils;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.math.Matrix3;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import java.util.AbstractList;

/**
 * Merges meshes into one.
 */
public class MashUtil {

    /**
     * Puts every mesh, moved by the matrix of the same index, into one mesh with the first mesh's
     * vertex attributes; positions and normals are transformed and the indices shifted past the
     * vertices of the meshes before. All meshes must have the first one's attributes, and there
     * must be at most 65536 vertices in all, as indices are shorts.
     * The result keeps its data in a vertex array (no GL buffer), as a source to copy from, e.g.
     * with MeshPartBuilder.addMesh.
     */
    public static Mesh mergeMeshes(AbstractList<Mesh> meshes, AbstractList<Matrix4> transformations) {
        // The list must hold at least one mesh, and that mesh must have a position attribute;
        // position.offset is read without a null check.
        VertexAttributes attributes = meshes.get(0).getVertexAttributes();
        // vertexSize counts bytes and every component is a 4-byte float, so stride counts floats.
        // For example, position 3 + normal 3 + uv 2 is 32 bytes, which gives a stride of 8.
        int stride = attributes.vertexSize / 4;
        VertexAttribute position = attributes.findByUsage(VertexAttributes.Usage.Position);
        VertexAttribute normal = attributes.findByUsage(VertexAttributes.Usage.Normal);

        int numVertices = 0;
        int numIndices = 0;
        for (Mesh mesh : meshes) {
            if (!attributes.equals(mesh.getVertexAttributes())) {
                throw new IllegalArgumentException("meshes have different vertex attributes");
            }
            numVertices += mesh.getNumVertices();
            numIndices += mesh.getNumIndices();
        }
        // Indices run from 0 to 65535, which is exactly the range of an unsigned short. 65537
        // vertices would wrap around.
        if (numVertices > 1 << 16) {
            throw new IllegalArgumentException("too many vertices for short indices: " + numVertices);
        }

        float[] vertices = new float[numVertices * stride];
        short[] indices = new short[numIndices];
        Matrix3 normalMatrix = new Matrix3();
        Vector3 tmp = new Vector3();
        int vertexOffset = 0;
        int indexOffset = 0;
        for (int i = 0; i < meshes.size(); i++) {
            Mesh mesh = meshes.get(i);
            Matrix4 matrix = transformations.get(i);
            int count = mesh.getNumVertices();
            if (count > 0) {
                mesh.getVertices(0, count * stride, vertices, vertexOffset * stride);
                // Byte offsets are divided by 4 to index the float array. Only this mesh's own
                // vertex range is transformed.
                Mesh.transform(matrix, vertices, stride, position.offset / 4, position.numComponents, vertexOffset, count);
                if (normal != null) {
                    // The inverse transpose keeps normals perpendicular under non-uniform scaling,
                    // and nor() restores unit length. Three normal components are assumed.
                    normalMatrix.set(matrix).inv().transpose();
                    for (int v = vertexOffset; v < vertexOffset + count; v++) {
                        int n = v * stride + normal.offset / 4;
                        tmp.set(vertices[n], vertices[n + 1], vertices[n + 2]).mul(normalMatrix).nor();
                        vertices[n] = tmp.x;
                        vertices[n + 1] = tmp.y;
                        vertices[n + 2] = tmp.z;
                    }
                }
            }
            int meshIndices = mesh.getNumIndices();
            if (meshIndices > 0) {
                mesh.getIndices(0, meshIndices, indices, indexOffset);
                for (int k = indexOffset; k < indexOffset + meshIndices; k++) {
                    // The & 0xFFFF reads the stored short as unsigned, so indices above 32767 stay
                    // positive before the shift by earlier meshes' vertices.
                    indices[k] = (short) ((indices[k] & 0xFFFF) + vertexOffset);
                }
            }
            vertexOffset += count;
            indexOffset += meshIndices;
        }

        Mesh merged = new Mesh(Mesh.VertexDataType.VertexArray, true, numVertices, numIndices, attributes);
        merged.setVertices(vertices);
        merged.setIndices(indices);
        return merged;
    }
}
