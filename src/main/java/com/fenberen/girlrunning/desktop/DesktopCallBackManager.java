package com.fenberen.girlrunning.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.fenberen.girlrunning.Intermediate.CallBackManager;

/**
 * The desktop's CallBackManager. The high score lives in libGDX Preferences. The desktop has no
 * ad network, so showOrLoadInterstital is a stand-in that only logs.
 */
public class DesktopCallBackManager implements CallBackManager {
    private static final String HIGH_SCORE = "highScore";

    private Preferences preferences() {
        return Gdx.app.getPreferences("girlrunning");
    }

    @Override
    public void showOrLoadInterstital() {
        // Stand-in for the ad network: no ad is shown.
        Gdx.app.log("CallBackManager", "an interstitial ad would show here");
    }

    @Override
    public int getScore() {
        return preferences().getInteger(HIGH_SCORE, 0);
    }

    @Override
    public void saveScore(int score) {
        preferences().putInteger(HIGH_SCORE, score).flush();
    }

    @Override
    public void exitGame() {
        Gdx.app.exit();
    }
}
