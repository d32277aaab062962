/*
 * Shows the level-select grid for the castle stage: a back button and ten level buttons, where
 * button n uses its numbered texture only once MenuPlayScreen.getCastlePref() reaches n and a
 * shared disabled texture before that. Every button listener raises a static flag while pressed,
 * and render checks those flags each frame, repeating the unlock test before acting. A valid level
 * press stores 50 plus the level number in MenuPlayScreen.levelSelect, switches the game to an
 * UpgradeScreen and disposes this screen's stage; the back press returns to MenuPlayScreen.
 * Checkpoint.checkpointed is cleared both on construction and on every frame.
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

public class CastleScreen implements Screen {

    private Game game;
    private Stage stage;
    private Viewport viewport;
    /**
     * Background texture taken from the asset manager; this screen's dispose does not free it.
     */
    private Texture texture;

    /**
     * One public static flag per level button, true from that button's touchDown to its touchUp
     * and read in render; being static, they are shared by every CastleScreen instance.
     */
    public static boolean firstPressed;
    public static boolean secondPressed;
    public static boolean thirdPressed;
    public static boolean fourthPressed;
    public static boolean fifthPressed;
    public static boolean sixthPressed;
    public static boolean seventhPressed;
    public static boolean eightPressed;
    public static boolean ninethPressed;
    public static boolean tenthPressed;

    public static boolean eleventhPressed;
    public static boolean twelvethPressed;
    public static boolean thirteenthPressed;
    public static boolean fourteenthPressed;
    public static boolean fifthteenthPressed;
    public static boolean sixteenthPressed;
    public static boolean seventeenthPressed;
    public static boolean eightteenthPressed;
    public static boolean ninteenthPressed;
    public static boolean twentythPressed;

    public static boolean backButtonPressed;
    public static boolean disablePressed;

    /**
     * Every texture comes from BreedingSeason.manager.get, which only returns assets already
     * loaded there.
     */
    public CastleScreen(Game game) {
        this.game = game;
        viewport = new StretchViewport(BreedingSeason.V_WIDTH, BreedingSeason.V_HEIGHT, new OrthographicCamera());
        // The stage draws with the game's shared batch rather than creating its own, so disposing
        // the stage does not dispose that batch.
        stage = new Stage(viewport, BreedingSeason.batch);
        texture = BreedingSeason.manager.get("images/screenBackgrounds/bgCastleScreen.png", Texture.class);
        System.out.println(MenuPlayScreen.levelSelect);
        // From here on, touches go to this stage's listeners; the previous screen's stage stops
        // receiving them.
        Gdx.input.setInputProcessor(stage);
        Table table = new Table();
        table.top().left();
        table.setFillParent(true);

        Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
        backButtonImage.setSize(60, 60);
        // Returning true from touchDown makes scene2d send this listener the touchUp that clears
        // the flag; the same pattern is used on every button below.
        backButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                backButtonPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                backButtonPressed = false;
            }
        });

        // Level 1 has no unlock check here or in render, so it is always shown with its number and
        // always playable.
        Image firstButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/1.png", Texture.class));
        firstButtonImage.setSize(60, 63);
        firstButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                firstPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                firstPressed = false;
            }
        });

        Image secondButtonImage;
        // getCastlePref() is called anew for each button; with a value of 1 or below, button 2
        // gets the disabled texture, with 2 or more it gets its number. Both branches set the same
        // 60 by 63 size so the grid stays even whatever is unlocked.
        if (MenuPlayScreen.getCastlePref() < 2) {
            secondButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            secondButtonImage.setSize(60, 63);
        } else {
            secondButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/2.png", Texture.class));
            secondButtonImage.setSize(60, 63);
        }
        // The listener is attached in both branches, so a disabled button still raises
        // secondPressed; only the matching check in render keeps it from starting the level.
        secondButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                secondPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                secondPressed = false;
            }
        });

        Image thirdButtonImage;
        // Worked example: if getCastlePref() returns 3, buttons 1 to 3 show numbers and buttons 4
        // to 10 all show the disabled texture.
        if (MenuPlayScreen.getCastlePref() < 3) {
            thirdButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            thirdButtonImage.setSize(60, 63);
        } else {
            thirdButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/3.png", Texture.class));
            thirdButtonImage.setSize(60, 63);
        }
        thirdButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                thirdPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                thirdPressed = false;
            }
        });

        Image fourthButtonImage;
        // Same threshold rule with n equal to 4: a stored value of 3 is below it, so the fourth
        // button is drawn disabled.
        if (MenuPlayScreen.getCastlePref() < 4) {
            fourthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            fourthButtonImage.setSize(60, 63);
        } else {
            fourthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/4.png", Texture.class));
            fourthButtonImage.setSize(60, 63);
        }
        fourthButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                fourthPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                fourthPressed = false;
            }
        });
        Image fifthButtonImage;
        // Level five unlocks at a stored value of 5 or more.
        if (MenuPlayScreen.getCastlePref() < 5) {
            fifthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            fifthButtonImage.setSize(60, 63);
        } else {
            fifthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/5.png", Texture.class));
            fifthButtonImage.setSize(60, 63);
        }
        fifthButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                fifthPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                fifthPressed = false;
            }
        });
        Image sixthButtonImage;
        // With a stored value of 6 this is the highest numbered button shown; buttons 7 to 10 stay
        // disabled.
        if (MenuPlayScreen.getCastlePref() < 6) {
            sixthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            sixthButtonImage.setSize(60, 63);
        } else {
            sixthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/6.png", Texture.class));
            sixthButtonImage.setSize(60, 63);
        }
        sixthButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                sixthPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                sixthPressed = false;
            }
        });
        Image seventhButtonImage;
        // The threshold rises by one per button, so each comparison constant equals the level
        // number that button starts.
        if (MenuPlayScreen.getCastlePref() < 7) {
            seventhButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            seventhButtonImage.setSize(60, 63);
        } else {
            seventhButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/7.png", Texture.class));
            seventhButtonImage.setSize(60, 63);
        }
        seventhButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                seventhPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                seventhPressed = false;
            }
        });
        Image eightButtonImage;
        // Threshold 8; a stored value of 7 shows seven numbered buttons and disables this one and
        // the two after it.
        if (MenuPlayScreen.getCastlePref() < 8) {
            eightButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            eightButtonImage.setSize(60, 63);
        } else {
            eightButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/8.png", Texture.class));
            eightButtonImage.setSize(60, 63);
        }
        eightButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                eightPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                eightPressed = false;
            }
        });
        Image ninethButtonImage;
        // Threshold 9: only a stored value of 9 or more shows this button's number.
        if (MenuPlayScreen.getCastlePref() < 9) {
            ninethButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            ninethButtonImage.setSize(60, 63);
        } else {
            ninethButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/9.png", Texture.class));
            ninethButtonImage.setSize(60, 63);
        }
        ninethButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ninethPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ninethPressed = false;
            }
        });
        Image tenthButtonImage;
        // The last button needs a stored value of at least 10; any larger value unlocks all ten
        // the same way.
        if (MenuPlayScreen.getCastlePref() < 10) {
            tenthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            tenthButtonImage.setSize(60, 63);
        } else {
            tenthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/10.png", Texture.class));
            tenthButtonImage.setSize(60, 63);
        }
        tenthButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tenthPressed = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                tenthPressed = false;
            }
        });




        // The back button sits alone on the first row; levels 1 to 4, 5 to 8 and 9 to 10 fill the
        // next three rows.
        table.add(backButtonImage).size(backButtonImage.getWidth(), backButtonImage.getHeight()).expandX().padTop(25).padBottom(25);
        // row() ends the back button's line, so the level buttons start beneath it rather than
        // beside it.
        table.row();
        // Four buttons per row, each cell sized from its image's setSize and spread evenly by
        // expandX, with 25 units below each one.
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
        // The final row holds only levels 9 and 10, so they occupy the first two of the four
        // columns.
        table.add(ninethButtonImage).size(ninethButtonImage.getWidth(), ninethButtonImage.getHeight()).expandX().padBottom(25);
        table.add(tenthButtonImage).size(tenthButtonImage.getWidth(), tenthButtonImage.getHeight()).expandX().padBottom(25);


        stage.addActor(table);
        // Cleared on construction as well as in render, so it is already false before the first
        // frame is drawn.
        Checkpoint.checkpointed=false;
    }

    @Override
    public void show() {

    }

    /**
     * Input is handled before drawing: each flag is checked in order from back to level 10, and a
     * passing check switches screens and disposes this stage in the same frame.
     */
    @Override
    public void render(float delta) {

        // The back button needs no unlock check; it builds a fresh MenuPlayScreen, casting game to
        // BreedingSeason because that constructor takes the concrete game type.
        if (backButtonPressed) {
            game.setScreen(new MenuPlayScreen((BreedingSeason) game));
            dispose();
        }
        // Level 1 stores 51 with no unlock check; levelSelect is assigned before the UpgradeScreen
        // is constructed, so that constructor already sees the new value.
        if (firstPressed) {
            MenuPlayScreen.levelSelect =51;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if (secondPressed) {
            // The unlock test is repeated here because disabled buttons still set their flags;
            // with getCastlePref() at 1, pressing button 2 changes nothing and the frame just
            // draws.
            if (MenuPlayScreen.getCastlePref() >= 2) {
                MenuPlayScreen.levelSelect =   52;
                game.setScreen(new UpgradeScreen(game));
                dispose();
            }
        }
        if (thirdPressed) {
            // Pressing level 3 with enough progress stores 53; across all ten buttons the stored
            // id is 50 plus the button number.
            if (MenuPlayScreen.getCastlePref() >= 3) {
                MenuPlayScreen.levelSelect =   53;
                game.setScreen(new UpgradeScreen(game));
                dispose();
            }
        }
        if (fourthPressed) {
            if (MenuPlayScreen.getCastlePref() >= 4) {
                MenuPlayScreen.levelSelect = 54;
                game.setScreen(new UpgradeScreen(game));
                dispose();
            }
        }
        if (fifthPressed) {
            if (MenuPlayScreen.getCastlePref() >= 5) {
                MenuPlayScreen.levelSelect  = 55;
                game.setScreen(new UpgradeScreen(game));
                dispose();
            }
        }
        if (sixthPressed) {
            if (MenuPlayScreen.getCastlePref() >= 6) {
                MenuPlayScreen.levelSelect  = 56;
                game.setScreen(new UpgradeScreen(game));
                dispose();
            }
        }
        if (seventhPressed) {
            if (MenuPlayScreen.getCastlePref() >= 7) {
                MenuPlayScreen.levelSelect  = 57;
                game.setScreen(new UpgradeScreen(game));
                dispose();
            }
        }
        if (eightPressed) {
            if (MenuPlayScreen.getCastlePref() >= 8) {
                MenuPlayScreen.levelSelect = 58;
                game.setScreen(new UpgradeScreen(game));
                dispose();
            }
        }
        if (ninethPressed) {
            if (MenuPlayScreen.getCastlePref() >= 9) {
                MenuPlayScreen.levelSelect  = 59;
                game.setScreen(new UpgradeScreen(game));
                dispose();
            }
        }
        if (tenthPressed) {
            if (MenuPlayScreen.getCastlePref() >= 10) {
                // The highest id this screen can set is 60, for level 10 at a stored value of 10
                // or more.
                MenuPlayScreen.levelSelect  = 60;
                game.setScreen(new UpgradeScreen(game));
                dispose();
            }
        }



        // The background is drawn with the shared batch at the world origin before stage.draw, so
        // the buttons drawn by the stage appear on top of it.
        BreedingSeason.batch.begin();
        BreedingSeason.batch.draw(texture, 0, 0);
        BreedingSeason.batch.end();

        stage.draw();
        // Reset again at the end of each frame, so while this screen is shown the flag reads false
        // after every render.
        Checkpoint.checkpointed = false;
    }

    /**
     * Keeps the StretchViewport matched to the window so the grid fills the screen and touch
     * positions map onto the right buttons.
     */
    @Override
    public void resize(int width, int height) {
        viewport.update(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    /**
     * Disposes only the stage; the shared batch and the manager-owned textures stay usable for the
     * next screen.
     */
    @Override
    public void dispose() {
        stage.dispose();
    }
}
