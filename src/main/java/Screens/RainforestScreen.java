/*
 * Shows the rainforest level-select screen: a back button and ten numbered level buttons laid out
 * in a table over a background texture. Each button's listener only raises a public static flag
 * while the button is held down, and render polls those flags every frame to switch screens, so
 * input and navigation meet only through that shared static state. Levels two to ten are unlocked
 * by comparing their number against MenuPlayScreen.getRainforestPref(), once in the constructor to
 * pick each texture and again in render, where a press on a locked level is ignored. Choosing a
 * level stores 40 plus the button number in MenuPlayScreen.levelSelect before moving to
 * UpgradeScreen.
 */
package Screens;

import Sprites.Checkpoint;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import menuScreens.MenuPlayScreen;

public class RainforestScreen implements Screen{

    /**
     * The Game whose setScreen is called from render to leave this screen.
     */
    private Game game;
    /**
     * Holds the button table; it is made the input processor in the constructor and is released by
     * dispose after render switches screens.
     */
    private Stage stage;
    /**
     * StretchViewport over the fixed virtual size, so the layout is scaled to fill any window,
     * stretching rather than letterboxing when the aspect ratio differs.
     */
    private Viewport viewport;
    /**
     * Background image fetched from the shared asset manager and drawn at the origin every frame.
     */
    private Texture texture;

    /**
     * The back flag and the first ten level flags are set by their button's listener on touch-down
     * and cleared on touch-up; render reads them once per frame. Being static, they are shared by
     * every instance of this screen and can be read or written from other classes.
     */
    public static boolean backButtonPressed = false;
    public static boolean firstPressed = false;
    public static boolean secondPressed = false;
    public static boolean thirdPressed = false;
    public static boolean fourthPressed = false;
    public static boolean fifthPressed = false;
    public static boolean sixthPressed = false;
    public static boolean seventhPressed = false;
    public static boolean eightPressed = false;
    public static boolean ninethPressed = false;
    public static boolean tenthPressed = false;
    public static boolean eleventhPressed = false;
    public static boolean twelvethPressed = false;
    public static boolean thirteenthPressed = false;
    public static boolean fourteenthPressed = false;
    public static boolean fifthteenthPressed = false;
    public static boolean sixteenthPressed = false;
    public static boolean seventeenthPressed = false;
    public static boolean eightteenthPressed = false;
    public static boolean ninteenthPressed = false;
    public static boolean twentythPressed = false;
    public static boolean disablePressed = false;

    /**
     * Builds the whole screen eagerly; every texture named here must already be loaded in
     * BreedingSeason.manager, since AssetManager.get throws when an asset is not loaded.
     */
    public RainforestScreen(Game game) {
        this.game = game;
        viewport = new StretchViewport(BreedingSeason.V_WIDTH, BreedingSeason.V_HEIGHT, new OrthographicCamera());
        // Uses the game's shared batch, so the background and the stage are drawn through the same
        // batch object.
        stage = new Stage(viewport, BreedingSeason.batch);
        texture = BreedingSeason.manager.get("images/screenBackgrounds/bgRainforestScreen.png", Texture.class);

        // Prints the currently selected level number to standard output.
        System.out.println(MenuPlayScreen.levelSelect);

        // Routes input to the stage; without this the button listeners never receive touches and
        // no flag is ever set.
        Gdx.input.setInputProcessor(stage);
        Table table = new Table();
        // Anchors the rows at the top-left, and setFillParent makes the table span the whole stage
        // so expandX has width to spread the columns across.
        table.top().left();
        table.setFillParent(true);

        //ButtonImages definition

        final Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
        // The size set here is read back through getWidth and getHeight when the table cell is
        // sized below.
        backButtonImage.setSize(60, 60);
        backButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                backButtonPressed = true;
                // Returning true claims the touch, so the matching touchUp is delivered to this
                // same listener and clears the flag when the finger lifts.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                backButtonPressed = false;
            }
        });

        // Level one has no unlock check, so it always shows its numbered texture and render opens
        // it whenever its flag is set.
        final Image firstButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforest/1.png", Texture.class));
        firstButtonImage.setSize(60, 63);
        firstButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                firstPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                firstPressed = false;
            }
        });

        Image secondButtonImage;

        // Locked until the stored rainforest progress reaches 2: a value of 1 shows the shared
        // disabled texture, 2 or more shows the numbered one. Levels three to ten repeat this
        // pattern with their own number as the threshold.
        if(MenuPlayScreen.getRainforestPref() < 2) {
            secondButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            secondButtonImage.setSize(60, 63);
        } else {
            secondButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforest/2.png", Texture.class));
            secondButtonImage.setSize(60, 63);
        }
        // The listener is attached even when the level is locked; the lock is enforced again in
        // render rather than by leaving the button inert.
        secondButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                secondPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                secondPressed = false;
            }
        });

        Image thirdButtonImage;

        if(MenuPlayScreen.getRainforestPref() < 3) {
            thirdButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            thirdButtonImage.setSize(60, 63);
        } else {
            thirdButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforest/3.png", Texture.class));
            thirdButtonImage.setSize(60, 63);
        }
        thirdButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                thirdPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                thirdPressed = false;
            }
        });

        Image fourthButtonImage;

        // For example, with progress 3 the check 3 < 4 holds, so level four shows the disabled
        // texture while levels one to three show their numbers.
        if(MenuPlayScreen.getRainforestPref() < 4) {
            fourthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            fourthButtonImage.setSize(60, 63);
        } else {
            fourthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforest/4.png", Texture.class));
            fourthButtonImage.setSize(60, 63);
        }
        fourthButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                fourthPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                fourthPressed = false;
            }
        });

        Image fifthButtonImage;

        if(MenuPlayScreen.getRainforestPref() < 5) {
            fifthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            fifthButtonImage.setSize(60, 63);
        } else {
            fifthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforest/5.png", Texture.class));
            fifthButtonImage.setSize(60, 63);
        }
        fifthButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                fifthPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                fifthPressed = false;
            }
        });

        Image sixthButtonImage;

        if(MenuPlayScreen.getRainforestPref() < 6) {
            sixthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            sixthButtonImage.setSize(60, 63);
        } else {
            sixthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforest/6.png", Texture.class));
            sixthButtonImage.setSize(60, 63);
        }
        sixthButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                sixthPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                sixthPressed = false;
            }
        });

        Image seventhButtonImage;

        if(MenuPlayScreen.getRainforestPref() < 7) {
            seventhButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            seventhButtonImage.setSize(60, 63);
        } else {
            seventhButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforest/7.png", Texture.class));
            seventhButtonImage.setSize(60, 63);
        }
        seventhButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                seventhPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                seventhPressed = false;
            }
        });

        Image eightButtonImage;

        if(MenuPlayScreen.getRainforestPref() < 8) {
            eightButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            eightButtonImage.setSize(60, 63);
        } else {
            eightButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforest/8.png", Texture.class));
            eightButtonImage.setSize(60, 63);
        }
        eightButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                eightPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                eightPressed = false;
            }
        });

        Image ninethButtonImage;

        if(MenuPlayScreen.getRainforestPref() < 9) {
            ninethButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            ninethButtonImage.setSize(60, 63);
        } else {
            ninethButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforest/9.png", Texture.class));
            ninethButtonImage.setSize(60, 63);
        }
        ninethButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ninethPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ninethPressed = false;
            }
        });

        Image tenthButtonImage;

        if(MenuPlayScreen.getRainforestPref() < 10) {
            tenthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            tenthButtonImage.setSize(60, 63);
        } else {
            tenthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforest/10.png", Texture.class));
            tenthButtonImage.setSize(60, 63);
        }
        tenthButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tenthPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                tenthPressed = false;
            }
        });

        //Put all level buttons in the table

        table.add(backButtonImage).size(backButtonImage.getWidth(), backButtonImage.getHeight()).expandX().padTop(25).padBottom(25);
        // The back button sits alone in the first row; the level buttons follow in rows of four,
        // four and two (1 to 4, 5 to 8, 9 and 10).
        table.row();
        // Each cell takes the image's own 60 by 63 size, expandX shares the spare width among the
        // columns, and padBottom(25) spaces the rows apart.
        table.add(firstButtonImage).size(firstButtonImage.getWidth(), firstButtonImage.getHeight()).expandX().padBottom(25);
        table.add(secondButtonImage).size(secondButtonImage.getWidth(), secondButtonImage.getHeight()).expandX().padBottom(25);
        table.add(thirdButtonImage).size(thirdButtonImage.getWidth(), thirdButtonImage.getHeight()).expandX().padBottom(25);
        table.add(fourthButtonImage).size(fourthButtonImage.getWidth(), fourthButtonImage.getHeight()).expandX().padBottom(25);
        table.row();
        table.add(fifthButtonImage).size(fifthButtonImage.getWidth(), fifthButtonImage.getHeight()).expandX().padBottom(25);
        table.add(sixthButtonImage).size(sixthButtonImage.getWidth(), sixthButtonImage.getHeight()).expandX().padBottom(25);
        table.add(seventhButtonImage).size(seventhButtonImage.getWidth(), seventhButtonImage.getHeight()).expandX().padBottom(25);
        table.add(eightButtonImage).size(eightButtonImage.getWidth(), eightButtonImage.getHeight()).expandX().padBottom(25);
        table.row();
        table.add(ninethButtonImage).size(ninethButtonImage.getWidth(), ninethButtonImage.getHeight()).expandX().padBottom(25);
        table.add(tenthButtonImage).size(tenthButtonImage.getWidth(), tenthButtonImage.getHeight()).expandX().padBottom(25);

        //Add table to stage

        stage.addActor(table);

        //Reset checkpoint

        Checkpoint.checkpointed = false;
    }

    /**
     * Nothing to do here; setup, including taking over input, already happened in the constructor.
     */
    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {

        // Back returns to MenuPlayScreen, whose constructor needs the game cast to BreedingSeason,
        // so the Game passed in must be that type or the cast throws ClassCastException.
        if(backButtonPressed) {
            game.setScreen(new MenuPlayScreen((BreedingSeason)game));
            // setScreen hands control to the new screen first, then dispose releases this screen's
            // stage.
            dispose();
        }
        // Level buttons store 40 plus their position as levelSelect, so the first gives 41 and the
        // tenth 50, and only after that assignment is UpgradeScreen constructed.
        if(firstPressed) {
            MenuPlayScreen.levelSelect = 41;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        // Repeats the constructor's lock: with getRainforestPref() returning 3, pressing button
        // two passes 3 >= 2 and opens level 42, while pressing button four sets fourthPressed but
        // fails 3 >= 4, so this screen stays.
        if(secondPressed && MenuPlayScreen.getRainforestPref() >= 2) {
            MenuPlayScreen.levelSelect = 42;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(thirdPressed && MenuPlayScreen.getRainforestPref() >= 3) {
            MenuPlayScreen.levelSelect = 43;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(fourthPressed && MenuPlayScreen.getRainforestPref() >= 4) {
            MenuPlayScreen.levelSelect = 44;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(fifthPressed && MenuPlayScreen.getRainforestPref() >= 5) {
            MenuPlayScreen.levelSelect = 45;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(sixthPressed && MenuPlayScreen.getRainforestPref() >= 6) {
            MenuPlayScreen.levelSelect = 46;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(seventhPressed && MenuPlayScreen.getRainforestPref() >= 7) {
            MenuPlayScreen.levelSelect = 47;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(eightPressed && MenuPlayScreen.getRainforestPref() >= 8) {
            MenuPlayScreen.levelSelect = 48;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(ninethPressed && MenuPlayScreen.getRainforestPref() >= 9) {
            MenuPlayScreen.levelSelect = 49;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(tenthPressed && MenuPlayScreen.getRainforestPref() >= 10) {
            MenuPlayScreen.levelSelect = 50;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }

        //Draw everything

        BreedingSeason.batch.begin();
        // The background is drawn first in its own begin/end pair; the batch has to be ended
        // before stage.draw, which begins the same batch itself, and drawing it first keeps the
        // buttons on top.
        BreedingSeason.batch.draw(texture, 0, 0);
        BreedingSeason.batch.end();

        // After the stage is drawn, Checkpoint.checkpointed is cleared again, so it is reset every
        // frame as well as once in the constructor.
        stage.draw();

        //Reset checkpoint

        Checkpoint.checkpointed = false;
    }

    @Override
    public void resize(int width, int height) {
        // Keeps the stretch viewport matched to the new window size so drawing and touch
        // coordinates follow the resize.
        viewport.update(width, height);
    }

    /**
     * No pause, resume or hide handling; the flags and the stage keep their state.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Only the stage is released; the background texture came from the shared asset manager
        // and is left to it.
        stage.dispose();
    }
}
