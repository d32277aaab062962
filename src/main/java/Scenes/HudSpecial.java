/*
 * Builds an in-game heads-up display on its own scene2d Stage: a top row of four icons with
 * counters for coins, lives, ammunition and a dino count, plus an on-screen controller of touch
 * buttons. Each button's listener turns a static flag on at touchDown and off at touchUp, and game
 * code reads those flags through the static is*Pressed getters rather than handling input itself.
 * The counters and their labels are static, so the static add* methods change the numbers and
 * redraw the text of whichever HUD was built last. Construction resets every counter and makes
 * this stage the global input processor.
 */
package Scenes;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class HudSpecial {

    /**
     * Built on the SpriteBatch passed to the constructor; the two tables are its only actors, and
     * it is set as the input processor so its buttons receive touches.
     */
    public Stage stage;
    private Viewport viewport;
    public BitmapFont font;

    /**
     * Static so the static add* methods can update them; each new HudSpecial replaces them, and
     * they stay null until the first one is constructed.
     */
    static Label coinsLabel;
    static Label livesLabel;
    static Label ammoLabel;
    static Label bangedDinoLabel;
    Label string1;
    Label string2;
    Label string3;
    Label string4;
    /**
     * Shared counters; the constructor resets them, so building another HUD starts coins and
     * bangedDino at 0, lives at 6 and ammunition at 100 again.
     */
    public static int coins;
    public static int lives;
    public static int ammunition;
    public static int bangedDino;

    Table table;
    Table ControllerTable;

    /**
     * Each flag is true only while its button is held, from that button's touchDown to its
     * touchUp; specialPressed is package-private and is read and cleared through its static
     * methods instead.
     */
    static boolean specialPressed;
    public static boolean upPressed;
    public static boolean leftPressed;
    public static boolean rightPressed;
    public static boolean shotPressed;
    public static boolean babyShotPressed;
    public static boolean pausePressed;

    Image coinsPic;
    Image livesPic;
    Image ammoPic;
    Image bangedDinoPic;
    Image rightImg;
    Image babyImg;
    Image leftImg;
    Image upImg;
    Image shotImg;
    Image specialImg;
    Image pauseImg;
    public static Texture pause;

    /**
     * Every texture and the font come from BreedingSeason.manager.get, which only returns assets
     * already loaded there; this must also run before any static add* call, since it creates the
     * labels those calls update.
     */
    public HudSpecial(SpriteBatch sb) {
        coins = 0;
        lives = 6;
        ammunition = 100;
        bangedDino = 0;


        font = BreedingSeason.manager.get("font/debussy.fnt", BitmapFont.class);
        // A StretchViewport maps the fixed V_WIDTH by V_HEIGHT world onto the whole window,
        // scaling each axis separately, so the sizes and paddings below are in world units, not
        // pixels.
        viewport = new StretchViewport(BreedingSeason.V_WIDTH, BreedingSeason.V_HEIGHT, new OrthographicCamera());
        stage = new Stage(viewport, sb);
        pause = BreedingSeason.manager.get("images/objects/pause.png", Texture.class);

        string1 = new Label(" ", new Label.LabelStyle(new BitmapFont(), Color.WHITE));

        // Replaces whatever input processor was active; touches reach the button listeners only
        // through this stage, so a later setInputProcessor call elsewhere cuts them off.
        Gdx.input.setInputProcessor(stage);
        table = new Table();
        // With fill-parent the table takes the stage's full size, and top().left() pins its rows
        // to the upper-left corner instead of centring them.
        table.top().left();
        table.setFillParent(true);
        ControllerTable = new Table();
        ControllerTable.top().left();
        ControllerTable.setFillParent(true);


        // The %01d format prints the integer at a minimum width of one with no padding, so 100
        // shows as "100" and -3 as "-3".
        ammoLabel = new Label(String.format("%01d", ammunition), new Label.LabelStyle(font, Color.WHITE));
        livesLabel = new Label(String.format("%01d", lives), new Label.LabelStyle(font, Color.WHITE));
        coinsLabel = new Label(String.format("%01d", coins), new Label.LabelStyle(font, Color.WHITE));
        bangedDinoLabel = new Label(String.format("%01d", bangedDino), new Label.LabelStyle(font, Color.WHITE));

        coinsPic = new Image(BreedingSeason.manager.get("images/objects/coin.png", Texture.class));
        livesPic = new Image(BreedingSeason.manager.get("images/objects/heart.png", Texture.class));
        ammoPic = new Image((BreedingSeason.manager.get("images/objects/gun.png", Texture.class)));
        bangedDinoPic = new Image(BreedingSeason.manager.get("images/objects/dino.png", Texture.class));

        rightImg = new Image(BreedingSeason.manager.get("images/controller/controllerright.png", Texture.class));
        rightImg.setSize(80, 80);
        // Returning true from touchDown claims the touch, which is what makes scene2d deliver the
        // matching touchUp to this listener; without it rightPressed would stay true after
        // release. Every controller button below uses the same pattern.
        rightImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rightPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                rightPressed = false;
            }
        });

        babyImg = new Image(BreedingSeason.manager.get("images/controller/controllerbabyshot.png", Texture.class));
        babyImg.setSize(80, 80);
        babyImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                babyShotPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                babyShotPressed = false;
            }
        });

        leftImg = new Image(BreedingSeason.manager.get("images/controller/controllerleft.png", Texture.class));
        leftImg.setSize(80, 80);
        leftImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                leftPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                leftPressed = false;
            }
        });

        upImg = new Image(BreedingSeason.manager.get("images/controller/controllerup.png", Texture.class));
        upImg.setSize(80, 80);
        upImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                upPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                upPressed = false;
            }
        });

        shotImg = new Image(BreedingSeason.manager.get("images/controller/controllershot.png", Texture.class));
        shotImg.setSize(80, 80);
        shotImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                shotPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                shotPressed = false;
            }
        });

        specialImg = new Image(BreedingSeason.manager.get("images/controller/controllerspecial.png", Texture.class));
        specialImg.setSize(80, 80);
        specialImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                specialPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                specialPressed = false;
            }
        });

        pauseImg = new Image(BreedingSeason.manager.get("images/controller/controllerpaused.png", Texture.class));
        pauseImg.setSize(50, 50);
        pauseImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pausePressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                pausePressed = false;
            }
        });


        // Fifteen world units of padding on every side, then the icons in one row and their
        // counters directly beneath, with each column widened evenly by expandX across the stage
        // width.
        table.pad(15);
        table.add(coinsPic).expandX();
        table.add(livesPic).expandX();
        table.add(ammoPic).expandX();
        table.add(bangedDinoPic).expandX();
        table.row();
        table.add(coinsLabel).expandX();
        table.add(livesLabel).expandX();
        table.add(ammoLabel).expandX();
        table.add(bangedDinoLabel).expandX();

        // Each cell is sized from the image's own setSize values, 50 by 50 here and 80 by 80
        // below, because a Table otherwise lays an Image out at its texture's preferred size.
        ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
        ControllerTable.row();
        ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
        ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
        ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
        ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
        ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
        ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
        ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight()).padTop(20);

        ControllerTable.row();
        ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight());
        ControllerTable.row();
        ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight());
        ControllerTable.row();
        ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight()).padBottom(20);
        ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight()).padBottom(20);
        ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight()).padBottom(20);
        ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight()).padBottom(20);
        ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight()).padBottom(20);
        ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight()).padBottom(20);
        ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight()).padBottom(20);

        ControllerTable.row();
        // The bottom row holds left and right with 20 units of left padding each, then the
        // baby-shot cells with 20 units of right padding on the last one, then shot.
        ControllerTable.add(leftImg).size(leftImg.getWidth(),leftImg.getHeight()).padLeft(20);
        ControllerTable.add(rightImg).size(rightImg.getWidth(),rightImg.getHeight()).padLeft(20);
        ControllerTable.add(babyImg).size(babyImg.getWidth(),babyImg.getHeight());
        ControllerTable.add(babyImg).size(babyImg.getWidth(),babyImg.getHeight());
        ControllerTable.add(babyImg).size(babyImg.getWidth(),babyImg.getHeight());
        ControllerTable.add(babyImg).size(babyImg.getWidth(),babyImg.getHeight()).padRight(20);
        ControllerTable.add(shotImg).size(shotImg.getWidth(),shotImg.getHeight());

        // Order matters: scene2d draws children in the order they were added and hit-tests from
        // the last one, so the controller table is drawn over the counters and gets the first
        // chance at each touch.
        stage.addActor(table);
        stage.addActor(ControllerTable);
    }

    public static void hudRedefine() {
    }

    /**
     * Polled, not event-driven: a caller sees true on every frame the button is held, so holding
     * up reads as up on each update until the finger lifts.
     */
    public static boolean isUpPressed() {
        return upPressed;
    }

    public static boolean isShotPressed() {
        return shotPressed;
    }

    public static boolean isBabyShotPressed() {
        return babyShotPressed;
    }

    public static boolean isLeftPressed() {
        return leftPressed;
    }

    public static boolean isRightPressed() {
        return rightPressed;
    }

    public static boolean isSpecialPressed() {
        return specialPressed;
    }

    /**
     * Lets game code consume a special press: after this call isSpecialPressed returns false until
     * a new touchDown, even if the finger is still on the button.
     */
    public static void setSpecialPressedToFalse() {
        specialPressed = false;
    }

    public static boolean isPausePressed() {
        return pausePressed;
    }

    public void update(float dt) {

    }

    /**
     * Needs a constructed HudSpecial, since coinsLabel is null before that and setText would throw
     * a NullPointerException; the text is rebuilt from the running total, so 4 plus 3 shows "7".
     */
    public static void addCoins(int value) {
        coins += value;
        coinsLabel.setText(String.format("%01d", coins));
    }

    /**
     * Lives change only while the count is not zero: from 1, addLives(-1) leaves 0 and shows "0",
     * after which addLives(2) changes neither the count nor the label.
     */
    public static void addLives(int value) {
        if (lives != 0) {
            lives += value;
            livesLabel.setText(String.format("%01d", lives));
        }
    }

    /**
     * No bound is applied, so ammunition is simply the running sum; from 100, addAmmu(-5) shows
     * "95".
     */
    public static void addAmmu(int value) {
        ammunition += value;
        ammoLabel.setText(String.format("%01d", ammunition));
    }

    /**
     * Same pattern as addCoins: add to the shared total, then rewrite bangedDinoLabel from it; it
     * too needs a constructed HUD first.
     */
    public static void addBangedDino(int value) {
        bangedDino += value;
        bangedDinoLabel.setText(String.format("%01d", bangedDino));
    }

    /**
     * Must be called when the window is resized so the viewport recomputes its screen mapping;
     * otherwise drawing and touch hit-testing keep using the old window size.
     */
    public void resize(int width, int height) {
        viewport.update(width, height);
    }

    /**
     * The stage was given an outside SpriteBatch, so disposing it leaves that batch usable. The
     * default font made for string1 is this HUD's own; the rest belongs to the asset manager.
     */
    public void dispose() {
        stage.dispose();
        string1.getStyle().font.dispose();
    }
}
