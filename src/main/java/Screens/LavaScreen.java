/*
 * Builds the lava cave level-select screen. It is a scene2d stage holding a back button and ten
 * level buttons, and button n shows its numbered texture only when MenuPlayScreen.getLavaPref() is
 * at least n, otherwise a shared disabled texture. Touch listeners only raise and clear static
 * flags on press and release. render polls those flags every frame and rechecks the unlock
 * progress, then either returns to MenuPlayScreen or stores level 20 + n in
 * MenuPlayScreen.levelSelect and opens UpgradeScreen. All textures are fetched from
 * BreedingSeason.manager, so they must already be loaded when the constructor runs.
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

public class LavaScreen implements Screen {
    /**
     * Set to true while a finger is down on the back button and cleared on release. Being static,
     * it is shared by every LavaScreen instance and can be read from other classes.
     */
    public static boolean backButtonPressed, disablePressed;
    /**
     * The first through tenth flags belong to the ten level buttons built in the constructor, and
     * render maps flag n to level 20 + n.
     */
    public static boolean firstPressed, secondPressed, thirdPressed, fourthPressed, fifthPressed, sixthPressed, seventhPressed, eightPressed, ninethPressed, tenthPressed;
    public static boolean eleventhPressed, twelvethPressed, thirteenthPressed, fourteenthPressed, fifthteenthPressed, sixteenthPressed, seventeenthPressed, eightteenthPressed;
    public static boolean ninteenthPressed, twentythPressed;
    private Game game;
    private Viewport viewport;
    private Stage stage;
    /**
     * Background drawn at the origin each frame before the stage. It belongs to the asset manager,
     * so this screen never frees it.
     */
    private Texture texture;

    public LavaScreen(Game game){
        this.game = game;
        // Maps the fixed virtual size BreedingSeason.V_WIDTH by V_HEIGHT onto the window by
        // stretching, so button sizes below are in virtual units, not pixels.
        viewport = new StretchViewport(BreedingSeason.V_WIDTH,BreedingSeason.V_HEIGHT, new OrthographicCamera());
        // The stage is given the shared batch rather than creating its own, so stage.dispose()
        // later leaves that batch usable by other screens.
        stage = new Stage(viewport, BreedingSeason.batch);
        texture = BreedingSeason.manager.get("images/screenBackgrounds/bgLavacaveScreen.png", Texture.class);
        System.out.println(MenuPlayScreen.levelSelect);
        // Routes touch input to this stage. Without it the listeners never fire, no flag is ever
        // set, and render never reacts.
        Gdx.input.setInputProcessor(stage);
        Table table = new Table();
        // Aligns the rows to the top-left, and setFillParent sizes the table to the whole stage so
        // expandX can spread the columns across the width.
        table.top().left();
        table.setFillParent(true);

        // The back button has no unlock check, so it is active whenever the screen is shown.
        Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
        backButtonImage.setSize(60,60);
        backButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                backButtonPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                backButtonPressed = false;
            }
        });

        // Level 1 has no unlock check and always shows its numbered texture.
        Image firstButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/1.png", Texture.class));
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

        // From level 2 onward, button n shows the disabled texture while the stored lava progress
        // is below n. For example, with getLavaPref() returning 3, buttons 1 to 3 are numbered and
        // 4 to 10 are disabled. Disabled buttons still get listeners and can set their flag, but
        // render ignores it by rechecking the same threshold.
        Image secondButtonImage;
        if (MenuPlayScreen.getLavaPref() < 2){
            secondButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            secondButtonImage.setSize(60,63);
        } else {
            secondButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/2.png", Texture.class));
            secondButtonImage.setSize(60,63);
        }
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
        if (MenuPlayScreen.getLavaPref() < 3){
            thirdButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            thirdButtonImage.setSize(60,63);
        } else {
            thirdButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/3.png", Texture.class));
            thirdButtonImage.setSize(60,63);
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
        if (MenuPlayScreen.getLavaPref() < 4){
            fourthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            fourthButtonImage.setSize(60,63);
        } else {
            fourthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/4.png", Texture.class));
            fourthButtonImage.setSize(60,63);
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
        if (MenuPlayScreen.getLavaPref() < 5){
            fifthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            fifthButtonImage.setSize(60,63);
        } else {
            fifthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/5.png", Texture.class));
            fifthButtonImage.setSize(60,63);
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
        if (MenuPlayScreen.getLavaPref() < 6){
            sixthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            sixthButtonImage.setSize(60,63);
        } else {
            sixthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/6.png", Texture.class));
            sixthButtonImage.setSize(60,63);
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
        if (MenuPlayScreen.getLavaPref() < 7){
            seventhButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            seventhButtonImage.setSize(60,63);
        } else {
            seventhButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/7.png", Texture.class));
            seventhButtonImage.setSize(60,63);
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
        if (MenuPlayScreen.getLavaPref() < 8){
            eightButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            eightButtonImage.setSize(60,63);
        } else {
            eightButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/8.png", Texture.class));
            eightButtonImage.setSize(60,63);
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
        if (MenuPlayScreen.getLavaPref() < 9){
            ninethButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            ninethButtonImage.setSize(60,63);
        } else {
            ninethButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/9.png", Texture.class));
            ninethButtonImage.setSize(60,63);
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
        if (MenuPlayScreen.getLavaPref() < 10){
            tenthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            tenthButtonImage.setSize(60,63);
        } else {
            tenthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacave/10.png", Texture.class));
            tenthButtonImage.setSize(60,63);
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


        // The first row holds only the back button. Each cell takes the image's preset size, and
        // the 25-unit top and bottom padding separates it from the screen edge and the level rows.
        table.add(backButtonImage).size(backButtonImage.getWidth(),backButtonImage.getHeight()).expandX().padTop(25).padBottom(25);
        table.row();
        // Four buttons per row: levels 1 to 4 here, 5 to 8 after the next row() call, and 9 and 10
        // on a last, shorter row.
        table.add(firstButtonImage).size(firstButtonImage.getWidth(),firstButtonImage.getHeight()).expandX().padBottom(25);
        table.add(secondButtonImage).size(secondButtonImage.getWidth(),secondButtonImage.getHeight()).expandX().padBottom(25);
        table.add(thirdButtonImage).size(thirdButtonImage.getWidth(),thirdButtonImage.getHeight()).expandX().padBottom(25);
        table.add(fourthButtonImage).size(fourthButtonImage.getWidth(),fourthButtonImage.getHeight()).expandX().padBottom(25);
        table.row();
        table.add(fifthButtonImage).size(fifthButtonImage.getWidth(),fifthButtonImage.getHeight()).expandX().padBottom(25);
        table.add(sixthButtonImage).size(sixthButtonImage.getWidth(),sixthButtonImage.getHeight()).expandX().padBottom(25);
        table.add(seventhButtonImage).size(seventhButtonImage.getWidth(),seventhButtonImage.getHeight()).expandX().padBottom(25);
        table.add(eightButtonImage).size(eightButtonImage.getWidth(),eightButtonImage.getHeight()).expandX().padBottom(25);
        table.row();
        table.add(ninethButtonImage).size(ninethButtonImage.getWidth(),ninethButtonImage.getHeight()).expandX().padBottom(25);
        table.add(tenthButtonImage).size(tenthButtonImage.getWidth(),tenthButtonImage.getHeight()).expandX().padBottom(25);

        stage.addActor(table);
        // Clears the checkpoint flag when the level list is built, and render clears it again on
        // every frame while this screen is shown.
        Checkpoint.checkpointed = false;
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // The checks run in this order each frame. If several flags are true at once, each
        // matching branch calls setScreen, so the last true branch decides which screen ends up
        // active.
        if (backButtonPressed){
            // The cast requires the Game passed to the constructor to be a BreedingSeason; any
            // other Game type throws ClassCastException here.
            game.setScreen(new MenuPlayScreen((BreedingSeason) game));
            // Frees this screen's stage once the next screen has been set. The background texture
            // stays with the asset manager.
            dispose();
        }
        if (firstPressed){
            // Lava levels occupy 21 to 30 in levelSelect, so button n stores 20 + n before the
            // upgrade screen opens; the first button stores 21.
            MenuPlayScreen.levelSelect = 21;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        // Rechecking the unlock threshold makes a press on a disabled button do nothing. With
        // getLavaPref() at 1, secondPressed can be true but 1 >= 2 fails, so no level is chosen.
        if (secondPressed && MenuPlayScreen.getLavaPref() >= 2){
            MenuPlayScreen.levelSelect = 22;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if (thirdPressed && MenuPlayScreen.getLavaPref() >= 3){
            MenuPlayScreen.levelSelect = 23;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if (fourthPressed && MenuPlayScreen.getLavaPref() >= 4){
            MenuPlayScreen.levelSelect = 24;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if (fifthPressed && MenuPlayScreen.getLavaPref() >= 5){
            MenuPlayScreen.levelSelect = 25;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if (sixthPressed && MenuPlayScreen.getLavaPref() >= 6){
            MenuPlayScreen.levelSelect = 26;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if (seventhPressed && MenuPlayScreen.getLavaPref() >= 7){
            MenuPlayScreen.levelSelect = 27;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if (eightPressed && MenuPlayScreen.getLavaPref() >= 8){
            MenuPlayScreen.levelSelect = 28;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if (ninethPressed && MenuPlayScreen.getLavaPref() >= 9){
            MenuPlayScreen.levelSelect = 29;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if (tenthPressed && MenuPlayScreen.getLavaPref() >= 10){
            MenuPlayScreen.levelSelect = 30;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }

        // The background is drawn first with the shared batch, then the stage draws the buttons
        // over it. Reversing the order would cover the buttons.
        BreedingSeason.batch.begin();
        BreedingSeason.batch.draw(texture, 0,0);
        BreedingSeason.batch.end();
        stage.draw();
        // Resets the checkpoint flag every frame, repeating the reset done in the constructor.
        Checkpoint.checkpointed = false;
    }

    @Override
    public void resize(int width, int height) {
        // Recomputes the stretch mapping for the new window size so touches still land on the
        // scaled buttons.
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
        // Only the stage is freed. Textures belong to BreedingSeason.manager and stay loaded for
        // later screens.
        stage.dispose();
    }
}
