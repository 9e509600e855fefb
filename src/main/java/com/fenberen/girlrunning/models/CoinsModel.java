/*
 * Gives coin instances their own type; it adds nothing to ModelInstance.
 */
package com.fenberen.girlrunning.models;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;

public class CoinsModel extends ModelInstance {
    public CoinsModel(Model model) {
        super(model);
    }
}
