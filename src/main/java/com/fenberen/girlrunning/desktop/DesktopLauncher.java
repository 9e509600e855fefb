package com.fenberen.girlrunning.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.fenberen.girlrunning.BaseClass;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Girl Running");
        config.setWindowedMode(800, 600);
        // The game counts frames for its road, walls and trains, so it runs at a steady 60.
        config.setForegroundFPS(60);
        new Lwjgl3Application(new BaseClass(new DesktopCallBackManager()), config);
    }
}
