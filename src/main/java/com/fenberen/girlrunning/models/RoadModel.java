/*
 * Gives road instances their own type; it adds nothing to ModelInstance.
 */
package com.fenberen.girlrunning.models;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;

public class RoadModel extends ModelInstance {
    public RoadModel(Model model) {
        super(model);
    }
}
