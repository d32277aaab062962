/*
 * Builds the desert level-select menu: a back button and ten level buttons laid out in a scene2d
 * table over a full-screen background. Each button's listener only flips a public static flag on
 * press and release, and render polls those flags every frame to decide whether to leave. Level n
 * is unlocked when MenuPlayScreen.getDesertPref() is at least n. The constructor picks the locked
 * or numbered texture from that value, and render checks it again before acting. Choosing a level
 * stores 10 + n in MenuPlayScreen.levelSelect and hands control to an UpgradeScreen, while the
 * back button returns to MenuPlayScreen.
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

public class DesertScreen implements Screen {

    private Game game;
    private Viewport viewport;
    private Stage stage;

    private Texture texture;

    /**
     * Press flags are static, so they outlive this screen instance. Each one is set true by its
     * button's touchDown and stays true until the matching touchUp clears it, and render reads
     * them once per frame.
     */
    public static boolean twentythPressed,firstPressed, secondPressed, thirdPressed, fourthPressed, fifthPressed;
    public static boolean sixthPressed, seventhPressed, eightPressed, ninethPressed, tenthPressed, backButtonPressed;
    public static boolean eleventhPressed, twelvethPressed, thirteenthPressed, fourteenthPressed, fifthteenthPressed, sixteenthPressed;
    public static boolean seventeenthPressed, eightteenthPressed, ninteenthPressed, disablePressed;


    /**
     * The constructor does all setup. It takes textures from BreedingSeason.manager, which must
     * already have loaded every path used here, or get throws.
     */
    public DesertScreen(Game game){

        this.game = game;
        // StretchViewport maps the fixed virtual size BreedingSeason.V_WIDTH by V_HEIGHT onto the
        // whole window, stretching rather than letterboxing, so all sizes and paddings below are
        // in virtual units.
        viewport = new StretchViewport(BreedingSeason.V_WIDTH,BreedingSeason.V_HEIGHT, new OrthographicCamera());
        // The stage draws with the shared game batch instead of creating its own, so disposing the
        // stage does not release that batch.
        stage = new Stage(viewport, BreedingSeason.batch);

        // The background is only looked up, not loaded, so ownership stays with the asset manager
        // and dispose leaves it alone.
        texture = BreedingSeason.manager.get("images/screenBackgrounds/bgDesertScreen.png", Texture.class);

        System.out.println(MenuPlayScreen.levelSelect);

        // Touches must reach the stage for the button listeners to fire; this replaces whatever
        // input processor the previous screen installed.
        Gdx.input.setInputProcessor(stage);

        Table table = new Table();
        // Anchoring the table top-left and filling the parent makes the rows stack down from the
        // top edge of the virtual screen.
        table.top().left();
        table.setFillParent(true);

        Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
        backButtonImage.setSize(60,60);
        backButtonImage.addListener(new InputListener(){

            // Returning true claims the touch; scene2d only delivers touchUp to a listener whose
            // touchDown returned true, so without it the flag would never be cleared.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                backButtonPressed = true;
                return true;
            }

            // Clearing on release means a button only acts if the finger is still down when render
            // next runs.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                backButtonPressed = false;
            }
        });

        // Level 1 has no lock check and is always shown enabled, matching render, which acts on
        // firstPressed without consulting the desert progress.
        Image firstButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/desert/1.png", Texture.class));
        firstButtonImage.setSize(60,63);
        firstButtonImage.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                firstPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                firstPressed = false;
            }
        });



        Image secondButtonImage;
        // For example, if getDesertPref() returns 3, buttons 2 and 3 fail the "less than" test and
        // get their numbered textures, while buttons 4 to 10 get the disabled texture.
        if(MenuPlayScreen.getDesertPref() < 2){

            secondButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            secondButtonImage.setSize(60,63);
        }

        else {

            secondButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/desert/2.png", Texture.class));
            secondButtonImage.setSize(60, 63);
        }


        // The listener is attached whether or not the level is locked, so a locked button still
        // sets its flag; render's own progress check keeps that press from doing anything.
        secondButtonImage.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                secondPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                secondPressed = false;
            }
        });




        Image thirdButtonImage;
        if(MenuPlayScreen.getDesertPref() < 3){

            thirdButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            thirdButtonImage.setSize(60, 63);
        }

        else {

            thirdButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/desert/3.png", Texture.class));
            thirdButtonImage.setSize(60, 63);
        }

        thirdButtonImage.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                thirdPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                thirdPressed = false;
            }
        });



        Image fourthButtonImage;
        if(MenuPlayScreen.getDesertPref() < 4){

            fourthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            fourthButtonImage.setSize(60, 63);
        }

        else {

            fourthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/desert/4.png", Texture.class));
            fourthButtonImage.setSize(60, 63);
        }

        fourthButtonImage.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                fourthPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                fourthPressed = false;
            }
        });


        Image fifthButtonImage;
        if(MenuPlayScreen.getDesertPref() < 5){

            fifthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            fifthButtonImage.setSize(60,63);
        }

        else {

            fifthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/desert/5.png", Texture.class));
            fifthButtonImage.setSize(60,63);
        }

        fifthButtonImage.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                fifthPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                fifthPressed = false;
            }
        });


        Image sixthButtonImage;
        if(MenuPlayScreen.getDesertPref() < 6){

            sixthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            sixthButtonImage.setSize(60,63);
        }

        else {

            sixthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/desert/6.png", Texture.class));
            sixthButtonImage.setSize(60,63);
        }

        sixthButtonImage.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                sixthPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                sixthPressed = false;
            }
        });



        Image seventhButtonImage;
        if(MenuPlayScreen.getDesertPref() < 7){

            seventhButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            seventhButtonImage.setSize(60,63);
        }

        else{

            seventhButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/desert/7.png", Texture.class));
            seventhButtonImage.setSize(60,63);
        }

        seventhButtonImage.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                seventhPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                seventhPressed = false;
            }
        });


        Image eightButtonImage;
        if(MenuPlayScreen.getDesertPref() < 8){

            eightButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            eightButtonImage.setSize(60,63);
        }

        else{

            eightButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/desert/8.png", Texture.class));
            eightButtonImage.setSize(60,63);
        }

        eightButtonImage.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                eightPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                eightPressed = false;
            }
        });


        Image ninethButtonImage;
        if(MenuPlayScreen.getDesertPref() < 9){

            ninethButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            ninethButtonImage.setSize(60,63);
        }

        else{

            ninethButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/desert/9.png", Texture.class));
            ninethButtonImage.setSize(60,63);
        }

        ninethButtonImage.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                ninethPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                ninethPressed = false;
            }
        });



        Image tenthButtonImage;
        if(MenuPlayScreen.getDesertPref() < 10){

            tenthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            tenthButtonImage.setSize(60,63);
        }

        else{

            tenthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/desert/10.png", Texture.class));
            tenthButtonImage.setSize(60,63);
        }

        tenthButtonImage.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                tenthPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                tenthPressed = false;
            }
        });




        // The back button sits alone in the first row, and the level buttons follow in rows of
        // four, four and two. Each cell is sized to the image's preset size, and expandX spreads
        // the cells across the width.
        table.add(backButtonImage).size(backButtonImage.getWidth(), backButtonImage.getHeight()).expandX().padTop(25f).padBottom(25f);
        table.row();
        table.add(firstButtonImage).size(firstButtonImage.getWidth(), firstButtonImage.getHeight()).expandX().padBottom(25f);
        table.add(secondButtonImage).size(secondButtonImage.getWidth(), secondButtonImage.getHeight()).expandX().padBottom(25f);
        table.add(thirdButtonImage).size(thirdButtonImage.getWidth(), thirdButtonImage.getHeight()).expandX().padBottom(25f);
        table.add(fourthButtonImage).size(fourthButtonImage.getWidth(), fourthButtonImage.getHeight()).expandX().padBottom(25f);
        table.row();
        table.add(fifthButtonImage).size(fifthButtonImage.getWidth(), fifthButtonImage.getHeight()).expandX().padBottom(25f);
        table.add(sixthButtonImage).size(sixthButtonImage.getWidth(), sixthButtonImage.getHeight()).expandX().padBottom(25f);
        table.add(seventhButtonImage).size(seventhButtonImage.getWidth(), seventhButtonImage.getHeight()).expandX().padBottom(25f);
        table.add(eightButtonImage).size(eightButtonImage.getWidth(), eightButtonImage.getHeight()).expandX().padBottom(25f);
        table.row();
        table.add(ninethButtonImage).size(ninethButtonImage.getWidth(), ninethButtonImage.getHeight()).expandX().padBottom(25f);
        table.add(tenthButtonImage).size(tenthButtonImage.getWidth(), tenthButtonImage.getHeight()).expandX().padBottom(25f);


        stage.addActor(table);

        // Clears Checkpoint.checkpointed on entry; render repeats this every frame while the
        // screen is shown.
        Checkpoint.checkpointed = false;
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {

        // These checks run in order every frame. Each branch that is taken swaps the game's screen
        // and disposes this screen's stage.
        if(backButtonPressed){

            game.setScreen(new MenuPlayScreen((BreedingSeason) game));
            dispose();
        }

        if(firstPressed){

            // Desert levels are numbered 11 to 20 in levelSelect, so button n stores 10 + n, and
            // level 1 stores 11.
            MenuPlayScreen.levelSelect = 11;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }


        // Reading getDesertPref() again here means a locked button's flag has no effect. With
        // progress 3, secondPressed and thirdPressed open their levels, but fourthPressed is
        // ignored.
        if(secondPressed && MenuPlayScreen.getDesertPref() >= 2){

            MenuPlayScreen.levelSelect = 12;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }


        if(thirdPressed && MenuPlayScreen.getDesertPref() >= 3){

            MenuPlayScreen.levelSelect = 13;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }


        if(fourthPressed && MenuPlayScreen.getDesertPref() >= 4){

            MenuPlayScreen.levelSelect = 14;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }

        if(fifthPressed && MenuPlayScreen.getDesertPref() >= 5){

            MenuPlayScreen.levelSelect = 15;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }


        if(sixthPressed && MenuPlayScreen.getDesertPref() >= 6){

            MenuPlayScreen.levelSelect = 16;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }


        if(seventhPressed && MenuPlayScreen.getDesertPref() >= 7){

            MenuPlayScreen.levelSelect = 17;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }


        if(eightPressed && MenuPlayScreen.getDesertPref() >= 8){

            MenuPlayScreen.levelSelect = 18;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }


        if(ninethPressed && MenuPlayScreen.getDesertPref() >= 9){

            MenuPlayScreen.levelSelect = 19;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }


        if(tenthPressed && MenuPlayScreen.getDesertPref() >= 10){

            MenuPlayScreen.levelSelect = 20;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }





        // The background is drawn at the origin in its own begin/end pair before the stage, so the
        // table's buttons appear on top of it.
        BreedingSeason.batch.begin();
        BreedingSeason.batch.draw(texture, 0, 0);
        BreedingSeason.batch.end();

        stage.draw();

        // Reset every frame as well, so the flag stays false for as long as this menu is shown.
        Checkpoint.checkpointed = false;

    }

    @Override
    public void resize(int width, int height) {

        // Without this update the viewport would keep its old screen size, and the stretched
        // layout and touch mapping would not follow window changes.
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

    @Override
    public void dispose() {

        // Only the stage is released here. The background and button textures belong to the
        // game's asset manager.
        stage.dispose();
    }
}
