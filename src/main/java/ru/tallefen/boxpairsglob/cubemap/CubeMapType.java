package ru.tallefen.boxpairsglob.cubemap;

/**
 * Sky box picture sets; name() is the file prefix of the six pictures in data/cubemap.
 */
public enum CubeMapType {
    /**
     * Each constant's name is the file prefix of its six pictures, so renaming a constant means
     * renaming those files too.
     */
    drakeq,
    darkskies
}
