/*
 * Copies a train ModelInstance into its own type, adding no behavior.
 */
package com.fenberen.girlrunning.models;

import com.badlogic.gdx.graphics.g3d.ModelInstance;

public class TrainModel extends ModelInstance {
    public TrainModel(ModelInstance train) {
        super(train);
    }
}
