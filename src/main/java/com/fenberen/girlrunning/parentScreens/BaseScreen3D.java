package com.fenberen.girlrunning.parentScreens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.decals.CameraGroupStrategy;
import com.badlogic.gdx.graphics.g3d.decals.DecalBatch;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.graphics.g3d.utils.AnimationController;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * A 3D screen: a camera with its model and decal batches, lights, and a stage for the HUD.
 */
public class BaseScreen3D extends ScreenAdapter {
    protected Stage stage;
    protected ModelBatch modelBatch;
    protected PerspectiveCamera camera;
    protected Environment lights;
    protected DecalBatch decalBatch;
    protected SpriteBatch batch;
    protected AnimationController controllerGirlModel;
    protected AnimationController controllerGirlJumpModel;
    protected AnimationController controllerGirlIdleModel;
    protected AnimationController controllerGirlDeadModel;

    @Override
    public void show() {
        // The stage works in screen pixels.
        stage = new Stage(new ScreenViewport());
        modelBatch = new ModelBatch();
        // Behind and above the girl, who stands at (0, -4, 21.6) and runs toward -z. The far
        // plane reaches the trains far down the road, and the view takes in the play button
        // lying at (0, 3, 10).
        camera = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        camera.position.set(0, 14, 36);
        camera.lookAt(0, -2, 0);
        camera.near = 1f;
        camera.far = 1000f;
        camera.update();
        lights = new Environment();
        lights.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.5f, 0.5f, 0.5f, 1f));
        lights.add(new DirectionalLight().set(0.8f, 0.8f, 0.8f, -0.5f, -1f, -0.3f));
        decalBatch = new DecalBatch(new CameraGroupStrategy(camera));
        batch = new SpriteBatch();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.55f, 0.75f, 0.95f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        camera.update();
        stage.act(delta);
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
        camera.viewportWidth = width;
        camera.viewportHeight = height;
    }

    @Override
    public void dispose() {
        stage.dispose();
        modelBatch.dispose();
        decalBatch.dispose();
        batch.dispose();
    }
}
