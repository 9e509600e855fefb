package com.fenberen.girlrunning.utils;

import com.badlogic.gdx.input.GestureDetector;

/**
 * Turns swipes into directions and a tap into a touch. On the desktop a mouse drag is a swipe
 * and a click is a tap.
 */
public class DirectionGestureListener extends GestureDetector {

    public interface DirectionListener {
        void onLeft();

        void onRight();

        void onUp();

        void onDown();

        void onTouch();
    }

    public DirectionGestureListener(DirectionListener directionListener) {
        super(new DirectionGestureAdapter(directionListener));
    }

    private static class DirectionGestureAdapter extends GestureAdapter {
        private final DirectionListener directionListener;

        DirectionGestureAdapter(DirectionListener directionListener) {
            this.directionListener = directionListener;
        }

        @Override
        public boolean tap(float x, float y, int count, int button) {
            directionListener.onTouch();
            return true;
        }

        @Override
        public boolean fling(float velocityX, float velocityY, int button) {
            // The larger component decides. Screen y grows downward, so a swipe up the screen
            // has a negative velocityY.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                if (velocityX > 0) {
                    directionListener.onRight();
                } else {
                    directionListener.onLeft();
                }
            } else if (velocityY > 0) {
                directionListener.onDown();
            } else {
                directionListener.onUp();
            }
            return true;
        }
    }
}
