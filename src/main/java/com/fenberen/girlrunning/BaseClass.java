/*
 * Boots the game: create loads every asset through AssetsManager before building the ScreenManager
 * and showing the first screen. The platform's CallBackManager is held and passed to the
 * ScreenManager, which a static getter exposes to the rest of the game.
 */
package com.fenberen.girlrunning;

import com.badlogic.gdx.Game;
import com.fenberen.girlrunning.Intermediate.CallBackManager;
import com.fenberen.girlrunning.Managers.AssetsManager;
import com.fenberen.girlrunning.Managers.ScreenManager;

/**
 * The game itself. Each platform hands in its own CallBackManager.
 */
public class BaseClass extends Game {
    private static ScreenManager managerScreen;
    private final CallBackManager cbManager;

    public BaseClass(CallBackManager cbManager) {
        this.cbManager = cbManager;
    }

    @Override
    public void create() {
        AssetsManager.loadAssets();
        managerScreen = new ScreenManager(this, cbManager);
        managerScreen.createScreen(ScreenManager.MENUSCREEN);
    }

    public static ScreenManager getManagerScreen() {
        return managerScreen;
    }
}
