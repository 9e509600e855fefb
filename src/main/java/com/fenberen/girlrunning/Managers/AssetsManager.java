/*
 * Loads the game's 3D models, textures, music and sounds from internal files into public static
 * fields that the rest of the game reads directly. loadAssets must run once before any field is
 * used, since until then every field is null. Models come through a G3dModelLoader that reads JSON
 * g3dj files, and loadRegion wraps each texture in a TextureRegion.
 */
package com.fenberen.girlrunning.Managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.loader.G3dModelLoader;
import com.badlogic.gdx.utils.JsonReader;

/**
 * The game's models, textures and sounds, loaded once by loadAssets.
 */
public class AssetsManager {
    public static ModelInstance GIRL_MODEL;
    public static ModelInstance GIRL_JUMP;
    public static ModelInstance GIRL_IDLE;
    public static ModelInstance GIRL_DEAD;
    public static ModelInstance TRAIN_MODEL;
    public static Model ROAD_MODEL;
    public static Model COIN_MODEL;
    public static TextureRegion PLAY_BUTTON;
    public static TextureRegion WALL_1;
    public static TextureRegion WALL_2;
    public static TextureRegion SIGNAL_TEXTURE;
    public static TextureRegion HURDLE_TRAIN_BLOCK;
    public static Music GAME_PLAY_SOUND;
    public static Sound JUMP_SOUND;
    public static Sound CRASH_SOUND;
    public static Sound COIN_COLLECT_SOUND;

    public static void loadAssets() {
        G3dModelLoader loader = new G3dModelLoader(new JsonReader());
        // One girl model serves all four girl instances; each plays its animation "Take 001".
        Model girl = loader.loadModel(Gdx.files.internal("models/girl.g3dj"));
        GIRL_MODEL = new ModelInstance(girl);
        GIRL_JUMP = new ModelInstance(girl);
        GIRL_IDLE = new ModelInstance(girl);
        GIRL_DEAD = new ModelInstance(girl);
        // The train is kept as one instance, while ROAD_MODEL and COIN_MODEL stay Models from
        // which any number of instances can be made.
        TRAIN_MODEL = new ModelInstance(loader.loadModel(Gdx.files.internal("models/train.g3dj")));
        ROAD_MODEL = loader.loadModel(Gdx.files.internal("models/road.g3dj"));
        COIN_MODEL = loader.loadModel(Gdx.files.internal("models/coin.g3dj"));

        PLAY_BUTTON = loadRegion("textures/play_button.png");
        WALL_1 = loadRegion("textures/wall_1.png");
        WALL_2 = loadRegion("textures/wall_2.png");
        SIGNAL_TEXTURE = loadRegion("textures/signal.png");
        HURDLE_TRAIN_BLOCK = loadRegion("textures/hurdle.png");

        // The gameplay track is a Music, which streams, while the short effects are Sounds.
        GAME_PLAY_SOUND = Gdx.audio.newMusic(Gdx.files.internal("sounds/game_play.wav"));
        JUMP_SOUND = Gdx.audio.newSound(Gdx.files.internal("sounds/jump.wav"));
        CRASH_SOUND = Gdx.audio.newSound(Gdx.files.internal("sounds/crash.wav"));
        COIN_COLLECT_SOUND = Gdx.audio.newSound(Gdx.files.internal("sounds/coin.wav"));
    }

    /**
     * The region spans the whole texture, so its size is the image's size.
     */
    private static TextureRegion loadRegion(String path) {
        return new TextureRegion(new Texture(Gdx.files.internal(path)));
    }
}
