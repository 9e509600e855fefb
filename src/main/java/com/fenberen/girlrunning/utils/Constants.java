/*
 * Holds the game's shared, mutable state in static fields: speeds, positions, bounding boxes, coin
 * translation lists and start and end flags. TRAIN_MAX_SPEED is the only final field, so any class
 * can reassign or mutate the rest.
 */
package com.fenberen.girlrunning.utils;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;

import java.util.ArrayList;

public class Constants {
    public static int CHARACTER_POSITION = 0;
    public static float VELOCITY_LINEAR = -300f;
    public static final float TRAIN_MAX_SPEED  = -400f;
    public static float VELOCITY_LINEAR_TRAIN = -200f;
    public static int TIME_TRAIN_SPEED = 0;
    /**
     * Each Vector3 starts at the origin and is a single shared instance, so a change made through
     * it is seen by everyone holding the reference.
     */
    public static Vector3 TRAIN_VECTOR_POSITION = new Vector3();
    public static Vector3 TRAIN_VECTOR_POSITION_2 = new Vector3();
    public static Vector3 TRAIN_CHARACTER_POSITION = new Vector3();
    public static Vector3 COINN_VECTOR_POSITION = new Vector3();
    public static Vector3 GIRL_CHARACTER_POSITION = new Vector3();
    public static BoundingBox ROAD_BOUNDING_BOX = new BoundingBox();
    public static BoundingBox CHARACTER_BOUNDING_BOX = new BoundingBox();

    public static BoundingBox TRAIN_BOUNDING_BOX = new BoundingBox();
    /**
     * The 14 is only an initial capacity; each list starts empty, with size 0.
     */
    public static ArrayList<Vector3> COINS_LEFT_TRANSLATION = new ArrayList<>(14);
    public static ArrayList<Vector3> COINS_CENTER_TRANSLATION = new ArrayList<>(14);
    public static ArrayList<Vector3> COIN_RIGHT_TRANSLATION = new ArrayList<>(14);
    public static ArrayList<Vector3> COIN_RANDOM_TRANSLATION = new ArrayList<>(14);
    public static boolean IS_GAME_START = true;
    public static boolean IS_GAME_END = false;
    public static String ANIMATION_TYPE = "";
    public static float TRAIN_FAR_POSITION = -1500f;
    public static float TRAIN_FAR_POSITION_2 = -1200f;
    public static int SIGNAL_BARIER_TIME = 0;
    public static boolean SIGNAL_POSITION_LEFT = false;
    public static int TIMEFORCLIENT=100;

}
