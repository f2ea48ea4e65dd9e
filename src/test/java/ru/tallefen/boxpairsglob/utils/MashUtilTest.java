/*
 * Checks that MashUtil.mergeMeshes joins two one-triangle meshes into one. Each mesh's positions
 * and normals are moved by its own matrix, and each later mesh's indices are raised by the vertex
 * count of the meshes before it. The merged mesh keeps the first mesh's vertex attributes.
 */
package ru.tallefen.boxpairsglob.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;

public class MashUtilTest {

    @BeforeClass
    public static void loadNatives() {
        // mesh buffers are made through BufferUtils, which is native
        GdxNativesLoader.load();
    }

    /** A triangle in the x-y plane facing +z, as position and normal per vertex. */
    private static Mesh triangle() {
        Mesh mesh = new Mesh(Mesh.VertexDataType.VertexArray, true, 3, 3,
                VertexAttribute.Position(), VertexAttribute.Normal());
        mesh.setVertices(new float[]{
                0, 0, 0, 0, 0, 1,
                1, 0, 0, 0, 0, 1,
                0, 1, 0, 0, 0, 1});
        mesh.setIndices(new short[]{0, 1, 2});
        return mesh;
    }

    @Test
    public void meshesAreMovedByTheirMatricesAndIndicesShiftedPastEarlierMeshes() {
        ArrayList<Mesh> meshes = new ArrayList<>();
        meshes.add(triangle());
        meshes.add(triangle());
        ArrayList<Matrix4> matrices = new ArrayList<>();
        // The first triangle is only shifted 10 along x. Its positions gain 10 in x, and its
        // normals, being directions, stay (0,0,1).
        matrices.add(new Matrix4().setToTranslation(10, 0, 0));
        // turned a quarter round y (x goes to -z, z to x), then lifted by 5
        matrices.add(new Matrix4().setToTranslation(0, 5, 0).rotate(Vector3.Y, 90));

        Mesh merged = MashUtil.mergeMeshes(meshes, matrices);

        assertEquals(meshes.get(0).getVertexAttributes(), merged.getVertexAttributes());
        // Each vertex is 6 floats: 3 of position, then 3 of normal.
        float[] vertices = new float[merged.getNumVertices() * 6];
        merged.getVertices(vertices);
        // The second matrix is translation times rotation, so the rotation acts first. Vertex
        // (1,0,0) turns to (0,0,-1) and is then lifted to (0,5,-1). Normal (0,0,1) turns to
        // (1,0,0) and is not lifted.
        assertArrayEquals(new float[]{
                10, 0, 0, 0, 0, 1,
                11, 0, 0, 0, 0, 1,
                10, 1, 0, 0, 0, 1,
                0, 5, 0, 1, 0, 0,
                0, 5, -1, 1, 0, 0,
                0, 6, 0, 1, 0, 0}, vertices, 1e-5f);
        short[] indices = new short[merged.getNumIndices()];
        merged.getIndices(indices);
        // The second triangle's 0,1,2 become 3,4,5 because the first mesh put 3 vertices ahead of
        // it.
        assertArrayEquals(new short[]{0, 1, 2, 3, 4, 5}, indices);
    }
}
