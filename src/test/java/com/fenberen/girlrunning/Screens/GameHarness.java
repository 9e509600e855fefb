/*
 * Runs the real game inside the test JVM without a window or GPU. start builds BaseClass with a
 * spied DesktopCallBackManager on a HeadlessApplication, swaps in fake graphics and input, and
 * captures the input processor the game installs, so drag and click can feed it touches. Frames
 * advance only when a test calls frames or renders a screen itself. All state is static and shared
 * by every test class in the JVM.
 */
package com.fenberen.girlrunning.Screens;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.fenberen.girlrunning.BaseClass;
import com.fenberen.girlrunning.Managers.ScreenManager;
import com.fenberen.girlrunning.desktop.DesktopCallBackManager;
import com.fenberen.girlrunning.utils.Constants;
import java.nio.IntBuffer;
import org.mockito.invocation.InvocationOnMock;

/**
 * Starts the game once as the launcher does, on a headless application with a mocked GL, an
 * 800 x 600 screen at 60 frames a second, and an input that keeps the processor the game sets.
 */
public final class GameHarness {
    public static BaseClass game;
    public static DesktopCallBackManager callBacks;
    public static InputProcessor processor;
    private static TestApplication application;
    private static long eventTime;

    private GameHarness() {
    }

    public static synchronized void start() throws InterruptedException {
        if (game != null) {
            return;
        }
        // Set before the application starts, so that create, which builds shaders and textures,
        // runs against the mock.
        Gdx.gl = Gdx.gl20 = mock(GL20.class, GameHarness::answerGl);
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1; // create only: the tests render the frames
        config.preferencesDirectory = ".prefs-girlrunning-test/";
        // The spy keeps the real Preferences-backed scores while letting tests verify calls such
        // as showOrLoadInterstital.
        callBacks = spy(new DesktopCallBackManager());
        game = new BaseClass(callBacks);
        application = new TestApplication(game, config);
        // Replaced after the application is built, so every render sees a fixed 1/60-second delta
        // and an 800 by 600 screen, matching the launcher's window and frame rate.
        Gdx.graphics = new MockGraphics() {
            @Override
            public float getDeltaTime() {
                return 1 / 60f;
            }

            @Override
            public int getWidth() {
                return 800;
            }

            @Override
            public int getHeight() {
                return 600;
            }
        };
        Input input = mock(Input.class);
        // Keeps whichever processor the game passes in, so drag and click can call it directly.
        doAnswer(call -> processor = call.getArgument(0)).when(input).setInputProcessor(any());
        // Each query moves a fake clock on by 10 ms in nanoseconds, so the gesture detector sees
        // time pass between touch events and can compute a fling velocity.
        when(input.getCurrentEventTime()).thenAnswer(call -> eventTime += 10_000_000L);
        Gdx.input = input;
    }

    /**
     * Makes shader and program status queries report success, gives any int return 1 and any
     * String return an empty string, and leaves every other call to Mockito's defaults.
     */
    private static Object answerGl(InvocationOnMock call) throws Throwable {
        String name = call.getMethod().getName();
        if (name.equals("glGetIntegerv")) {
            ((IntBuffer) call.getArgument(1)).put(0, 16);
        } else if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
            ((IntBuffer) call.getArgument(2)).put(0, 1);
        }
        Class<?> type = call.getMethod().getReturnType();
        return type == int.class ? 1 : type == String.class ? "" : RETURNS_DEFAULTS.answer(call);
    }

    /** A new screen as BaseClass.create shows it, with the run started or not. */
    public static PlayScreen newScreen(boolean started) {
        Constants.IS_GAME_START = started;
        Constants.IS_GAME_END = false;
        BaseClass.getManagerScreen().createScreen(ScreenManager.MENUSCREEN);
        return (PlayScreen) game.getScreen();
    }

    public static void frames(int count) {
        for (int i = 0; i < count; i++) {
            game.render();
        }
    }

    /** A mouse drag by (dx, dy) pixels, released while moving. */
    public static void drag(int dx, int dy) {
        processor.touchDown(400, 300, 0, 0);
        // The stop at the halfway point gives the detector a sample of the motion before the
        // release.
        processor.touchDragged(400 + dx / 2, 300 + dy / 2, 0);
        processor.touchUp(400 + dx, 300 + dy, 0, 0);
    }

    public static void click(int x, int y) {
        processor.touchDown(x, y, 0, 0);
        processor.touchUp(x, y, 0, 0);
    }

    public static boolean applicationRunning() {
        return application.running();
    }

    private static class TestApplication extends HeadlessApplication {
        TestApplication(ApplicationListener listener, HeadlessApplicationConfiguration config)
                throws InterruptedException {
            super(listener, config);
            // With the render loop off, the main loop thread ends after create, so joining it
            // means the game is fully created before start goes on.
            mainLoopThread.join();
        }

        boolean running() {
            // Runs the runnables posted through Gdx.app, such as the one exit posts, before
            // reporting whether the application still runs.
            executeRunnables();
            return running;
        }
    }
}
