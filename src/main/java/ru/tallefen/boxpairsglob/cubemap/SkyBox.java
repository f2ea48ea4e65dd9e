package ru.tallefen.boxpairsglob.cubemap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Background cube around the camera: a small cube drawn with the camera's rotation only, sampling
 * a cube map, with depth test and depth writes off so the models drawn after it cover it.
 */
public class SkyBox implements Disposable {

    private static final String VERTEX_SHADER =
            "attribute vec3 a_position;\n"
            + "uniform mat4 u_projView;\n"
            + "varying vec3 v_dir;\n"
            + "void main() {\n"
            + "    v_dir = vec3(-a_position.x, a_position.yz);\n"
            + "    gl_Position = u_projView * vec4(a_position, 1.0);\n"
            + "}\n";
    /**
     * GL ES fragment shaders need a default float precision; desktop GLSL does not define GL_ES,
     * so it skips the line.
     */
    private static final String FRAGMENT_SHADER =
            "#ifdef GL_ES\n"
            + "precision mediump float;\n"
            + "#endif\n"
            + "uniform samplerCube u_cubemap;\n"
            + "varying vec3 v_dir;\n"
            + "void main() {\n"
            + "    gl_FragColor = textureCube(u_cubemap, v_dir);\n"
            + "}\n";

    private final Cubemap cubemap;
    private final ShaderProgram shader;
    private final Mesh cube;
    private final Matrix4 projView = new Matrix4();

    /**
     * The pictures in Cubemap's order (ft is +X, bk -X, up +Y, dn -Y, rt +Z, lf -Z); the shader
     * samples with x negated, as cube maps are left-handed, so the pictures are not mirrored and
     * ft is seen looking along -X.
     */
    public SkyBox(FileHandle ft, FileHandle bk, FileHandle up, FileHandle dn, FileHandle rt, FileHandle lf) {
        cubemap = new Cubemap(ft, bk, up, dn, rt, lf);
        cubemap.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        shader = new ShaderProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        // Construction fails here with the compile log rather than leaving a sky box that draws
        // nothing.
        if (!shader.isCompiled()) {
            throw new GdxRuntimeException("Sky box shader: " + shader.getLog());
        }
        // Eight shared corners and 36 indices: six faces of two triangles each, three indices per
        // triangle.
        cube = new Mesh(true, 8, 36, VertexAttribute.Position());
        cube.setVertices(new float[]{
                -1, -1, -1, 1, -1, -1, 1, 1, -1, -1, 1, -1,
                -1, -1, 1, 1, -1, 1, 1, 1, 1, -1, 1, 1});
        // The faces do not all share one winding order, so render draws the cube with face culling
        // off.
        cube.setIndices(new short[]{
                0, 1, 2, 2, 3, 0, 4, 5, 6, 6, 7, 4,
                0, 4, 7, 7, 3, 0, 1, 5, 6, 6, 2, 1,
                3, 2, 6, 6, 7, 3, 0, 1, 5, 5, 4, 0});
    }

    /**
     * Draws the cube centred on the camera; call it after clearing and before the models.
     */
    public void render(Camera camera) {
        // the view without its translation keeps the cube centred on the camera
        projView.set(camera.view);
        projView.val[Matrix4.M03] = 0;
        projView.val[Matrix4.M13] = 0;
        projView.val[Matrix4.M23] = 0;
        // projView = projection * rotation-only view. The faces lie one unit from the eye, so the
        // camera's near plane must be closer than that or the cube is clipped.
        projView.mulLeft(camera.projection);

        // With the depth test and depth writes off, the cube leaves the cleared depth buffer
        // untouched, so models drawn afterwards are never hidden by it.
        Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
        Gdx.gl.glDisable(GL20.GL_CULL_FACE);
        Gdx.gl.glDepthMask(false);
        // Texture unit 0 must match the sampler value set for u_cubemap below.
        cubemap.bind(0);
        shader.bind();
        shader.setUniformMatrix("u_projView", projView);
        shader.setUniformi("u_cubemap", 0);
        cube.render(shader, GL20.GL_TRIANGLES);
        // Only depth writes are restored here. The depth test and culling stay disabled, so the
        // caller must enable them again if the models need them.
        Gdx.gl.glDepthMask(true);
    }

    @Override
    public void dispose() {
        cubemap.dispose();
        shader.dispose();
        cube.dispose();
    }
}
