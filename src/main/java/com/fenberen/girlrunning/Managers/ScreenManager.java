package com.fenberen.girlrunning.Managers;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.fenberen.girlrunning.Intermediate.CallBackManager;
import com.fenberen.girlrunning.Screens.PlayScreen;

public class ScreenManager {
    /**
     * The only screen: a new PlayScreen, whose idle state (play button, idle girl) is the menu.
     */
    public static final int MENUSCREEN = 0;
    private final Game game;
    private final CallBackManager cbManager;

    public ScreenManager(Game game, CallBackManager cbManager) {
        this.game = game;
        this.cbManager = cbManager;
    }

    public void createScreen(int screen) {
        Screen previous = game.getScreen();
        game.setScreen(new PlayScreen(cbManager));
        // The previous screen may still be inside its render call (the Restart button), so it is
        // disposed before the next frame rather than now.
        if (previous != null) {
            Gdx.app.postRunnable(previous::dispose);
        }
    }
}
