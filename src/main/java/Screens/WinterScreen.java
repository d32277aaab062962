/*
 * Builds and runs the winter level-select screen: the constructor creates a stage with a
 * fixed-size stretched viewport, lays out a back button and ten level buttons in a table, and
 * sends touch input to that stage. Each button's listener only toggles a public static pressed
 * flag. render polls those flags every frame and acts on them: a pressed, unlocked level stores a
 * level id in MenuPlayScreen.levelSelect and switches to UpgradeScreen, while the back button
 * returns to MenuPlayScreen. MenuPlayScreen.getWinterPref() decides whether a level is unlocked,
 * and it is read both when picking each button's texture and again in render.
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

public class WinterScreen implements Screen {

    /**
     * Kept so render can switch screens through setScreen.
     */
    private Game game;
    /**
     * Maps the BreedingSeason.V_WIDTH by V_HEIGHT world onto the window, stretching it without
     * keeping the aspect ratio.
     */
    private Viewport viewport;
    /**
     * Holds the button table and receives all touch input for this screen; it draws with the
     * shared BreedingSeason.batch.
     */
    private Stage stage;
    /**
     * Full-screen background, drawn before the stage in render; it is fetched from the asset
     * manager, so it must already be loaded.
     */
    private Texture texture;

    //pressed state of the level buttons, set on touch down and cleared on touch up
    public static boolean firstPressed, secondPressed,thirdPressed,fourthPressed,fifthPressed,sixthPressed, seventhPressed,
            eightPressed,ninethPressed,tenthPressed,eleventhPressed, twelvethPressed, thirteenthPressed, fourteenthPressed, fifthteenthPressed ,
            sixteenthPressed, seventeenthPressed, eightteenthPressed, ninteenthPressed,
            twentythPressed, backButtonPressed, disablePressed;

    public WinterScreen(Game game){
        this.game= game;
        viewport = new StretchViewport(BreedingSeason.V_WIDTH, BreedingSeason.V_HEIGHT,new OrthographicCamera());
        stage= new Stage(viewport,BreedingSeason.batch);
        texture = BreedingSeason.manager.get("images/screenBackgrounds/bgWinterScreen.png", Texture.class);

        // Writes the level id currently stored in MenuPlayScreen.levelSelect to standard output.
        System.out.println(MenuPlayScreen.levelSelect);

        // Without this the stage gets no touch events, so no listener below would fire; it is set
        // here in the constructor and not in show.
        Gdx.input.setInputProcessor(stage);

        // The table fills the stage and packs its rows from the top-left corner; cells are added
        // after all buttons are built.
        Table table = new Table();
        table.top().left();
        table.setFillParent(true);

        // The 60 by 60 size set here is read back through getWidth and getHeight when the cell is
        // added, so changing it also resizes the cell.
        final Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
        backButtonImage.setSize(60, 60);

        // Returning true from touchDown makes the stage route the matching touchUp to this
        // listener; with false, touchUp would never arrive and the flag would stay true.
        backButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                backButtonPressed = true;
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){
                backButtonPressed=false;
            }
        });

        // Level 1 is always shown with its winter texture; unlike the other levels, it has no
        // unlock check here or in render.
        final Image firstButtonImage= new Image(BreedingSeason.manager.get("levelbuttons/winter/1.png", Texture.class));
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

        // Levels 2 to 10 follow one rule: level n shows its winter texture only when
        // getWinterPref() is at least n, and otherwise shows the shared disabled texture. For
        // example, a value of 3 enables buttons 1 to 3 and greys out 4 to 10.
        final Image secondButtonImage;
        if (MenuPlayScreen.getWinterPref()<2 ) {
            secondButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            secondButtonImage.setSize(60,63);
        }
        else {
            secondButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/winter/2.png", Texture.class));
            secondButtonImage.setSize(60, 63);
        }
        // The listener is attached even when the disabled texture is shown, so the flag still
        // toggles; render's own unlock check is what keeps a locked level from starting.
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

        final Image thirdButtonImage;
        if (MenuPlayScreen.getWinterPref()<3 ) {
            thirdButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            thirdButtonImage.setSize(60,63);
        }
        else {
            thirdButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/winter/3.png", Texture.class));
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

        final Image fourthButtonImage;
        if (MenuPlayScreen.getWinterPref()<4 ) {
            fourthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            fourthButtonImage.setSize(60,63);
        }
        else {
            fourthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/winter/4.png", Texture.class));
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

        final Image fifthButtonImage;
        if (MenuPlayScreen.getWinterPref()<5 ) {
            fifthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            fifthButtonImage.setSize(60,63);
        }
        else {
            fifthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/winter/5.png", Texture.class));
            fifthButtonImage.setSize(60, 63);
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

        final Image sixthButtonImage;
        if (MenuPlayScreen.getWinterPref()<6 ) {
            sixthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            sixthButtonImage.setSize(60,63);
        }
        else {
            sixthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/winter/6.png", Texture.class));
            sixthButtonImage.setSize(60, 63);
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

        final Image seventhButtonImage;
        if (MenuPlayScreen.getWinterPref()<7 ) {
            seventhButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            seventhButtonImage.setSize(60,63);
        }
        else {
            seventhButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/winter/7.png", Texture.class));
            seventhButtonImage.setSize(60, 63);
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

        final Image eightButtonImage;
        if (MenuPlayScreen.getWinterPref()<8 ) {
            eightButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            eightButtonImage.setSize(60,63);
        }
        else {
            eightButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/winter/8.png", Texture.class));
            eightButtonImage.setSize(60, 63);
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
        final Image ninethButtonImage;
        if (MenuPlayScreen.getWinterPref()<9 ) {
            ninethButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            ninethButtonImage.setSize(60,63);
        }
        else {
            ninethButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/winter/9.png", Texture.class));
            ninethButtonImage.setSize(60, 63);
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

        final Image tenthButtonImage;
        if (MenuPlayScreen.getWinterPref()<10 ) {
            tenthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledLevelButton.png", Texture.class));
            tenthButtonImage.setSize(60,63);
        }
        else {
            tenthButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/winter/10.png", Texture.class));
            tenthButtonImage.setSize(60, 63);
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

        // The back button gets its own row with extra top padding, and row() starts each new group
        // of buttons.
        table.add(backButtonImage).size(backButtonImage.getWidth(),backButtonImage.getHeight()).expandX().padTop(25).padBottom(25);
        table.row();
        // Levels 1 to 4 form the second row; expandX spreads each cell so the buttons share the
        // row's width.
        table.add(firstButtonImage).size(firstButtonImage.getWidth(),firstButtonImage.getHeight()).expandX().padBottom(25);
        table.add(secondButtonImage).size(secondButtonImage.getWidth(),secondButtonImage.getHeight()).expandX().padBottom(25);
        table.add(thirdButtonImage).size(thirdButtonImage.getWidth(),thirdButtonImage.getHeight()).expandX().padBottom(25);
        table.add(fourthButtonImage).size(fourthButtonImage.getWidth(),fourthButtonImage.getHeight()).expandX().padBottom(25);
        table.row();
        // Levels 5 to 8 form the third row, sized and padded the same as the row above.
        table.add(fifthButtonImage).size(fifthButtonImage.getWidth(),fifthButtonImage.getHeight()).expandX().padBottom(25);
        table.add(sixthButtonImage).size(sixthButtonImage.getWidth(),sixthButtonImage.getHeight()).expandX().padBottom(25);
        table.add(seventhButtonImage).size(seventhButtonImage.getWidth(),seventhButtonImage.getHeight()).expandX().padBottom(25);
        table.add(eightButtonImage).size(eightButtonImage.getWidth(),eightButtonImage.getHeight()).expandX().padBottom(25);
        table.row();
        // Levels 9 and 10 form the last row, which has only two cells.
        table.add(ninethButtonImage).size(ninethButtonImage.getWidth(),ninethButtonImage.getHeight()).expandX().padBottom(25);
        table.add(tenthButtonImage).size(tenthButtonImage.getWidth(),tenthButtonImage.getHeight()).expandX().padBottom(25);

        stage.addActor(table);
        // Clears Checkpoint.checkpointed as soon as this screen is built; render clears it again
        // every frame.
        Checkpoint.checkpointed = false;

    }

    @Override
    public void show(){


    }

    /**
     * Runs once per frame: it first acts on any pressed flag, then draws the background and the
     * stage. The checks are independent ifs, not else-ifs, so each flag that is true in the same
     * frame is handled in turn.
     */
    @Override
    public void render(float delta){
        if(backButtonPressed){
            // The cast requires game to be a BreedingSeason instance; any other Game subclass
            // would throw a ClassCastException here.
            game.setScreen(new MenuPlayScreen((BreedingSeason) game));
            // Only the stage is disposed. The textures belong to BreedingSeason.manager, and the
            // batch was passed in from outside, so the stage does not own it.
            dispose();
        }
        if(firstPressed){
            // Winter level n is stored as id 30 + n, so level 1 becomes 31 and level 10 becomes
            // 40. The id is written before UpgradeScreen is created, so it is already set when
            // that screen is built.
            MenuPlayScreen.levelSelect = 31;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        // The unlock check is repeated here. With getWinterPref() equal to 1, pressing button 2
        // sets secondPressed, but this condition is false, so nothing happens.
        if(secondPressed && MenuPlayScreen.getWinterPref()>=2){
            MenuPlayScreen.levelSelect = 32;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        // Same pattern as level 2: level 3 starts only when getWinterPref() is at least 3, and it
        // stores id 33.
        if(thirdPressed && MenuPlayScreen.getWinterPref()>=3){
            MenuPlayScreen.levelSelect = 33;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        // Level 4 needs getWinterPref() to be at least 4 and maps to id 34.
        if(fourthPressed && MenuPlayScreen.getWinterPref()>=4){
            MenuPlayScreen.levelSelect = 34;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        // Level 5 needs getWinterPref() to be at least 5 and maps to id 35.
        if(fifthPressed && MenuPlayScreen.getWinterPref()>=5){
            MenuPlayScreen.levelSelect = 35;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        // Level 6 needs getWinterPref() to be at least 6 and maps to id 36.
        if(sixthPressed && MenuPlayScreen.getWinterPref()>=6){
            MenuPlayScreen.levelSelect = 36;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        // Level 7 needs getWinterPref() to be at least 7 and maps to id 37.
        if(seventhPressed && MenuPlayScreen.getWinterPref()>=7){
            MenuPlayScreen.levelSelect = 37;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        // Level 8 needs getWinterPref() to be at least 8 and maps to id 38.
        if(eightPressed && MenuPlayScreen.getWinterPref()>=8){
            MenuPlayScreen.levelSelect = 38;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        // Level 9 needs getWinterPref() to be at least 9 and maps to id 39.
        if(ninethPressed && MenuPlayScreen.getWinterPref()>=9){
            MenuPlayScreen.levelSelect = 39;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }
        // Level 10 is the last winter level: it needs getWinterPref() to be at least 10 and maps
        // to id 40.
        if(tenthPressed && MenuPlayScreen.getWinterPref()>=10){
            MenuPlayScreen.levelSelect = 40;
            game.setScreen(new UpgradeScreen(game));
            dispose();
        }

        // The background is drawn first, at the origin, so the buttons appear on top of it. end()
        // must come before stage.draw, because the stage begins the same shared batch and
        // SpriteBatch throws if begin is called while it is already drawing.
        BreedingSeason.batch.begin();
        BreedingSeason.batch.draw(texture,0,0);
        BreedingSeason.batch.end();
        stage.draw();
        // Keeps Checkpoint.checkpointed false on every frame while this screen is rendering.
        Checkpoint.checkpointed = false;
    }

    @Override
    public void resize(int width, int height){
        // Called with the new window size so the stretched viewport rescales the fixed world to
        // the window. Touch coordinates are unprojected through this same viewport.
        viewport.update(width,height);
    }

    @Override
    public void pause(){

    }

    @Override
    public void resume(){

    }

    @Override
    public void hide(){

    }

    /**
     * Releases only the stage's own resources; the shared batch and the manager-owned textures
     * remain usable by other screens.
     */
    @Override
    public void dispose(){
        stage.dispose();
    }
}
