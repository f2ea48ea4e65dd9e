/*
 * Builds a small 3D preview of a level. Every occupied cell of every layer gets the mesh of a
 * random cached box model and a translation. All of these are merged into one mesh, and that mesh
 * is wrapped in a new Model that uses a cached box's material. The caller receives an instance
 * placed at the given point and scaled.
 */
package ru.tallefen.boxpairsglob.utils;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.model.Node;
import com.badlogic.gdx.graphics.g3d.utils.MeshPartBuilder;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import ru.tallefen.boxpairsglob.levels.Level;

public class LevelPreview {

    private static List<Model> modelBoxCache = new ArrayList<>();

    /**
     * The first call fills the cache with ten random box models, and later calls reuse them, so
     * any preview shows at most ten distinct pictures. libGDX random(n) includes n, so every index
     * from 0 to size-1 can be picked.
     */
    private static Model getRandomModelFromCache() {
        for (int i = modelBoxCache.size(); i < 10; i++) modelBoxCache.add(Assets.getRandomNewBoxModel());
        return modelBoxCache.get(MathUtils.random(modelBoxCache.size() - 1));
    }

    public static ModelInstance createPreviewLevelAtPoint(Level level, float x, float y, float z, float scale){
        AbstractList<Mesh> levelMeshes = new ArrayList<>();
        AbstractList<Matrix4> levelTransforms = new ArrayList<>();

        Byte[][][] layersOfLevel = level.getLayersOfLevel();
        for (int iL = 0; iL < layersOfLevel.length; iL++){
            for (int iY = 0; iY < layersOfLevel[0].length; iY++) {
                for (int iX = 0; iX < layersOfLevel[0][0].length; iX++) {
                    // Layers are stacked along Y, two units apart, and all layers use the row and
                    // column counts of layer 0. For example, 5 rows give offsets of -4 to 4.
                    if (layersOfLevel[iL][iY][iX] == 1) {
                        levelMeshes.add(getRandomModelFromCache().meshes.get(0));
                        // Boxes are two units apart; rows are centred by the row count and
                        // columns by the column count.
                        levelTransforms.add(new Matrix4().setToTranslation(((iY - layersOfLevel[0].length/2)) * 2, iL * 2, (iX - layersOfLevel[0][0].length/2) * 2));
                    }
                }
            }
        }


        Mesh mergedMesh = MashUtil.mergeMeshes(levelMeshes, levelTransforms);
        {
            ModelBuilder builder = new ModelBuilder();
            builder.begin();
            builder.manage(Assets.getBoxTexture());

            Node node = builder.node();
            node.id = "node1";
            node.translation.set(0, 0, 0);

            // The material comes from a random cached box, and all boxes share the same material
            // instance.
            MeshPartBuilder meshPart = builder.part("part1", GL20.GL_TRIANGLES, VertexAttributes.Usage.Position | VertexAttributes.Usage.Normal | VertexAttributes.Usage.TextureCoordinates, getRandomModelFromCache().materials.get(0));
            meshPart.addMesh(mergedMesh);
            // addMesh copied the vertices, so the merged mesh is no longer needed.
            mergedMesh.dispose();


            Model levelModel = builder.end();
            ModelInstance preview = new ModelInstance(levelModel);
            preview.transform.setToTranslation(x, y, z);
            // Halving the scale turns the two-unit spacing between boxes into exactly one scale
            // unit.
            preview.transform.scale(scale / 2, scale / 2, scale / 2);

            return preview;
        }
    }

}
