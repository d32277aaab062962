/*
 * Draws the grassland level-select menu, with a back button and ten numbered level buttons, and
 * sends the player to the upgrade screen for the chosen level or back to the play menu. The
 * constructor builds a scene2d table of image buttons, and each button's listener only raises or
 * clears a public static flag. render polls those flags every frame, checks the level again
 * against the unlocked count from MenuPlayScreen.getGrasslandPref(), writes
 * MenuPlayScreen.levelSelect, swaps the screen and disposes this stage. Both the constructor and
 * render clear Checkpoint.checkpointed.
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

/**
 * Implements libGDX Screen directly, so the Game that owns it calls render, resize and dispose.
 */
public class GrasslandScreen implements Screen {

    /**
     * Kept so render can switch screens; the back button casts it to BreedingSeason, so it is
     * expected to be one.
     */
    private Game game;
    /**
     * Stretches the fixed virtual size BreedingSeason.V_WIDTH by V_HEIGHT over the window, which
     * means the button layout keeps its proportions but not its aspect ratio.
     */
    private Viewport viewport;
    /**
     * Holds the button table and receives input; it is the only resource this screen disposes.
     */
    private Stage stage;

    /**
     * Full-screen background taken from the shared asset manager and drawn under the stage each
     * frame.
     */
    private Texture texture;

    /**
     * Press flags shared with render: a listener sets one on touch down and clears it on touch up,
     * and render acts on whichever is true. They are static, so any code can read them and their
     * values outlive a single screen instance.
     */
    public static boolean backButtonPressed,
                    firstPressed,
                    secondPressed,
                    thirdPressed,
                    fourthPressed,
                    fifthPressed,
                    sixthPressed,
                    seventhPressed,
                    twelvethPressed,
                    fourteenthPressed,
                    eleventhPressed,
                    ninethPressed,
                    eightPressed,
                    disablePressed,
                    ninteenthPressed,
                    fifthteenthPressed,
                    thirteenthPressed,
                    eightteenthPressed,
                    sixteenthPressed,
                    seventeenthPressed,
                    twentythPressed,
                    tenthPressed;

    /**
     * Builds the whole UI up front; the unlock state is read once here to pick each button's
     * image, so later progress changes show only on a new instance.
     */
    public GrasslandScreen(final Game game) {

        this.game = game;
        // Each screen gets its own OrthographicCamera, so the camera of another screen is not
        // changed.
        viewport = new StretchViewport(BreedingSeason.V_WIDTH, BreedingSeason.V_HEIGHT, new OrthographicCamera());
        // Shares the game-wide SpriteBatch instead of creating one, which keeps the batch owned by
        // BreedingSeason.
        stage = new Stage(viewport, BreedingSeason.batch);
        // AssetManager.get needs the asset to be loaded already; the path must match the one
        // queued for loading elsewhere.
        texture = BreedingSeason.manager.get("images/screenBackgrounds/bgGrasslandScreen.png", Texture.class);

        // Writes the level chosen last time to standard output.
        System.out.println(MenuPlayScreen.levelSelect);

        // Without this the stage gets no touch events and none of the flags would ever change.
        Gdx.input.setInputProcessor(stage);

        // Anchored top-left and set to fill its parent, so rows grow downward from the top edge of
        // the virtual screen.
        Table table = new Table();
        table.top().left();
        table.setFillParent(true);

        // Each button image shows a texture from the asset manager. setSize fixes the cell size
        // that the table later copies, so the texture's pixel size does not decide the layout.
        Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
        backButtonImage.setSize(60, 60);
        // Returning true from touchDown tells scene2d this listener handles the touch, so it also
        // receives the matching touchUp that clears the flag.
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

        Image firstButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grassland/1.png", Texture.class));
        // Level buttons are 60 by 63, three units taller than the 60 by 60 back button.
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

        // Level 1 has no lock check, but levels 2 to 10 each pick their image from the unlocked
        // count.
        Image secondButtonImage;
        // The disabled image is used while the unlocked count is below the level number. For
        // example, a count of 3 shows numbered art for levels 1 to 3 and the disabled image for 4
        // to 10.
        if(MenuPlayScreen.getGrasslandPref() < 2){
            secondButtonImage= new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            secondButtonImage.setSize(60, 63);
        }else {
            secondButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grassland/2.png", Texture.class));
            secondButtonImage.setSize(60, 63);
        }
        // The listener is attached in both cases, so a locked button still sets its flag. It is
        // render's own check of the unlocked count that stops the level from starting.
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
        if(MenuPlayScreen.getGrasslandPref() < 3){
            thirdButtonImage= new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            thirdButtonImage.setSize(60, 63);
        }else {
            thirdButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grassland/3.png", Texture.class));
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
        if(MenuPlayScreen.getGrasslandPref() < 4){
            fourthButtonImage= new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            fourthButtonImage.setSize(60, 63);
        }else {
            fourthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grassland/4.png", Texture.class));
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
        if(MenuPlayScreen.getGrasslandPref() < 5){
            fifthButtonImage= new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            fifthButtonImage.setSize(60, 63);
        }else {
            fifthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grassland/5.png", Texture.class));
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
        if(MenuPlayScreen.getGrasslandPref() < 6){
            sixthButtonImage= new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            sixthButtonImage.setSize(60, 63);
        }else {
            sixthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grassland/6.png", Texture.class));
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
        if(MenuPlayScreen.getGrasslandPref() < 7){
            seventhButtonImage= new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            seventhButtonImage.setSize(60, 63);
        }else {
            seventhButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grassland/7.png", Texture.class));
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
        if(MenuPlayScreen.getGrasslandPref() < 8){
            eightButtonImage= new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            eightButtonImage.setSize(60, 63);
        }else {
            eightButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grassland/8.png", Texture.class));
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


        // Same lock rule with threshold 9; the numbered image needs a count of at least 9.
        Image ninethButtonImage;
        if(MenuPlayScreen.getGrasslandPref() < 9){
            ninethButtonImage= new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            ninethButtonImage.setSize(60, 63);
        }else {
            ninethButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grassland/9.png", Texture.class));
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

        // Same lock rule with threshold 10, the highest level shown on this screen.
        Image tenthButtonImage;
        if(MenuPlayScreen.getGrasslandPref() < 10){
            tenthButtonImage= new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            tenthButtonImage.setSize(60, 63);
        }else {
            tenthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grassland/10.png", Texture.class));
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



        // Cell size copies the size set on each image. expandX spreads the cells across the width,
        // and the 25-unit bottom padding separates the rows. The back button is alone in the first
        // row, which also gets 25 units of top padding.
        table.add(backButtonImage).size(backButtonImage.getWidth(), backButtonImage.getHeight()).expandX().padTop(25).padBottom(25);
        table.row();
        // Second row holds levels 1 to 4.
        table.add(firstButtonImage).size(firstButtonImage.getWidth(), firstButtonImage.getHeight()).expandX().padBottom(25);
        table.add(secondButtonImage).size(secondButtonImage.getWidth(), secondButtonImage.getHeight()).expandX().padBottom(25);
        table.add(thirdButtonImage).size(thirdButtonImage.getWidth(), thirdButtonImage.getHeight()).expandX().padBottom(25);
        table.add(fourthButtonImage).size(fourthButtonImage.getWidth(), fourthButtonImage.getHeight()).expandX().padBottom(25);
        table.row();
        // Third row holds levels 5 to 8.
        table.add(fifthButtonImage).size(fifthButtonImage.getWidth(), fifthButtonImage.getHeight()).expandX().padBottom(25);
        table.add(sixthButtonImage).size(sixthButtonImage.getWidth(), sixthButtonImage.getHeight()).expandX().padBottom(25);
        table.add(seventhButtonImage).size(seventhButtonImage.getWidth(), seventhButtonImage.getHeight()).expandX().padBottom(25);
        table.add(eightButtonImage).size(eightButtonImage.getWidth(), eightButtonImage.getHeight()).expandX().padBottom(25);
        table.row();
        // Fourth row holds only levels 9 and 10, so it has two cells under the four-column rows
        // above.
        table.add(ninethButtonImage).size(ninethButtonImage.getWidth(), ninethButtonImage.getHeight()).expandX().padBottom(25);
        table.add(tenthButtonImage).size(tenthButtonImage.getWidth(), tenthButtonImage.getHeight()).expandX().padBottom(25);

        stage.addActor(table);

        // Cleared on entering the menu, so a checkpoint from an earlier run does not carry into
        // the next level chosen here.
        Checkpoint.checkpointed = false;
    }


    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // Checked before the level flags and not in an else-chain. If several flags were true in
        // one frame, each matching branch would still call setScreen in turn, and the last one
        // would win.
        if(backButtonPressed){
            game.setScreen(new MenuPlayScreen((BreedingSeason) game));
            dispose();
        }
        // Level 1 is always playable, so only its flag is tested.
        if(firstPressed) {
            // The upgrade screen and the level that follows are told which grassland level to load
            // through this static field, not through a constructor argument.
            MenuPlayScreen.levelSelect = 1;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        // Repeats the unlock test from the constructor. A locked button, whose flag still becomes
        // true, therefore does nothing: with a count of 1, pressing button 2 fails the 1 >= 2
        // test.
        if(secondPressed && MenuPlayScreen.getGrasslandPref() >= 2) {
            MenuPlayScreen.levelSelect = 2;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(thirdPressed && MenuPlayScreen.getGrasslandPref() >= 3) {
            MenuPlayScreen.levelSelect = 3;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(fourthPressed && MenuPlayScreen.getGrasslandPref() >= 4) {
            MenuPlayScreen.levelSelect = 4;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(fifthPressed && MenuPlayScreen.getGrasslandPref() >= 5) {
            MenuPlayScreen.levelSelect = 5;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(sixthPressed && MenuPlayScreen.getGrasslandPref() >= 6) {
            MenuPlayScreen.levelSelect = 6;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(seventhPressed && MenuPlayScreen.getGrasslandPref() >= 7) {
            MenuPlayScreen.levelSelect = 7;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(eightPressed && MenuPlayScreen.getGrasslandPref() >= 8) {
            MenuPlayScreen.levelSelect = 8;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(ninethPressed && MenuPlayScreen.getGrasslandPref() >= 9) {
            MenuPlayScreen.levelSelect = 9;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        if(tenthPressed && MenuPlayScreen.getGrasslandPref() >= 10) {
            MenuPlayScreen.levelSelect = 10;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }

        // The background is drawn at the origin in a separate batch pass before stage.draw, so the
        // buttons appear on top of it.
        BreedingSeason.batch.begin();
        BreedingSeason.batch.draw(texture, 0, 0);
        BreedingSeason.batch.end();

        // Draws the table through the stage's own viewport and camera. The background pass above
        // uses whatever projection the shared batch currently holds.
        stage.draw();

        // Cleared every frame while this menu is showing, so the flag stays false until a level
        // sets it again.
        Checkpoint.checkpointed = false;
    }

    @Override
    public void resize(int width, int height) {
        // Recomputes the stretch of the virtual size to the new window size so the touch areas
        // still match the drawn buttons.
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
     * Called by render right after setScreen, not by the Game itself.
     */
    @Override
    public void dispose() {
        // Only the stage is released here. The background and button textures come from the shared
        // asset manager, which owns them, so they stay loaded for other screens.
        stage.dispose();
    }
}
