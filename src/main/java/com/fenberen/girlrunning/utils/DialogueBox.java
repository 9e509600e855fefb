package com.fenberen.girlrunning.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A dialog with a title, lines of text and buttons that run their own listeners. The style is
 * made once and shared by every box. Its background is opaque.
 */
public class DialogueBox extends Dialog {
    private static final BitmapFont FONT = new BitmapFont();
    private static final Drawable BACKGROUND = background(Color.DARK_GRAY);
    private static final Window.WindowStyle WINDOW_STYLE = new Window.WindowStyle(FONT, Color.WHITE, BACKGROUND);
    private static final Label.LabelStyle LABEL_STYLE = new Label.LabelStyle(FONT, Color.WHITE);
    private static final TextButton.TextButtonStyle BUTTON_STYLE = new TextButton.TextButtonStyle(null, null, null, FONT);

    public DialogueBox(String title) {
        super(title, WINDOW_STYLE);
        // The plain background has no padding of its own, so the title gets room at the top and
        // the text a margin on the other sides.
        pad(40, 10, 10, 10);
    }

    private static Drawable background(Color color) {
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fill();
        Texture texture = new Texture(pixmap);
        pixmap.dispose();
        return new TextureRegionDrawable(texture);
    }

    @Override
    public DialogueBox text(String text) {
        text(text, LABEL_STYLE);
        return this;
    }

    public DialogueBox button(String text, ClickListener listener) {
        TextButton button = new TextButton(text, BUTTON_STYLE);
        button.addListener(listener);
        getButtonTable().add(button).pad(10);
        return this;
    }
}
