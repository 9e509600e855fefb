package com.fenberen.girlrunning.Intermediate;

/**
 * What the game asks of the platform it runs on.
 */
public interface CallBackManager {
    void showOrLoadInterstital();

    int getScore();

    void saveScore(int score);

    void exitGame();
}
