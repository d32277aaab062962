/*
 * Shows the region menu: a back button and six region buttons (grassland, desert, lava cave,
 * winter, rainforest, bonus) arranged in a table over a background image. As in the rainforest
 * level screen, each listener raises a public static flag while its button is held and clears it
 * on release, and render polls the flags every frame. render acts on the back and grassland flags,
 * switching to MenuPlayScreen or GrasslandScreen and then disposing this screen's stage.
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

public class StageScreen implements Screen {

    /**
     * The Game whose setScreen is called from render.
     */
    private Game game;
    private Stage stage;
    private Viewport viewport;
    private Texture texture;
    /**
     * Held as a package-private field, while the other button images are locals of the
     * constructor.
     */
    Image desertButtonImage;

    /**
     * Press flags set on touch-down and cleared on touch-up by the listeners below; static, so
     * shared across instances and reachable from other classes.
     */
    public static boolean backButtonPressed = false;
    public static boolean grasslandPressed = false;
    public static boolean desertPressed = false;
    public static boolean lavacavePressed = false;
    public static boolean winterPressed = false;
    public static boolean rainforestPressed = false;
    public static boolean bonusPressed = false;
    public static boolean disablePressed = false;

    /**
     * All textures come from BreedingSeason.manager and must already be loaded, since
     * AssetManager.get throws otherwise.
     */
    public StageScreen(Game game) {
        this.game = game;
        viewport = new StretchViewport(BreedingSeason.V_WIDTH, BreedingSeason.V_HEIGHT, new OrthographicCamera());
        stage = new Stage(viewport, BreedingSeason.batch);
        texture = BreedingSeason.manager.get("images/screenBackgrounds/bgStageScreen.png", Texture.class);

        // Makes the stage the input processor so the listeners below receive touches.
        Gdx.input.setInputProcessor(stage);
        Table table = new Table();
        // Rows start at the top-left and the table fills the stage, giving expandX the full width
        // to spread the two columns.
        table.top().left();
        table.setFillParent(true);

        //Buttons

        final Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
        backButtonImage.setSize(60, 60);
        backButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                backButtonPressed = true;
                // Returning true claims the touch so touchUp reaches this listener and clears the
                // flag again.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                backButtonPressed = false;
            }
        });

        final Image grasslandButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grasslandButton.png", Texture.class));
        // Region buttons are 222 by 80; the table cells read this size back through getWidth and
        // getHeight.
        grasslandButtonImage.setSize(222, 80);
        grasslandButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                grasslandPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                grasslandPressed = false;
            }
        });

        desertButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/desertButton.png", Texture.class));
        desertButtonImage.setSize(222, 80);
        desertButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                desertPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                desertPressed = false;
            }
        });

        final Image lavacaveButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacaveButton.png", Texture.class));
        lavacaveButtonImage.setSize(222, 80);
        lavacaveButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                lavacavePressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                lavacavePressed = false;
            }
        });

        final Image winterButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/winterButton.png", Texture.class));
        winterButtonImage.setSize(222, 80);
        winterButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                winterPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                winterPressed = false;
            }
        });

        final Image rainforestButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforestButton.png", Texture.class));
        rainforestButtonImage.setSize(222, 80);
        rainforestButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rainforestPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                rainforestPressed = false;
            }
        });

        final Image bonusButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/bonusButton.png", Texture.class));
        bonusButtonImage.setSize(222, 80);
        bonusButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bonusPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                bonusPressed = false;
            }
        });

        final Image disableButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledButton.png", Texture.class));
        disableButtonImage.setSize(222, 80);
        disableButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                disablePressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                disablePressed = false;
            }
        });

        //Table

        table.add(backButtonImage).size(backButtonImage.getWidth(), backButtonImage.getHeight()).expandX().padTop(15).padRight(280);
        // The first row holds only the back button; its padRight(280) adds space on its right,
        // moving it leftward within its cell.
        table.row();
        // The regions follow in a two-column grid: grassland and desert, lava cave and winter,
        // rainforest and bonus; the right column gets padRight(40), and the first region row has a
        // top gap of 40 against 10 for the rows below.
        table.add(grasslandButtonImage).size(grasslandButtonImage.getWidth(), grasslandButtonImage.getHeight()).expandX().padTop(40);
        table.add(desertButtonImage).size(desertButtonImage.getWidth(), desertButtonImage.getHeight()).expandX().padTop(40).padRight(40);
        table.row();
        table.add(lavacaveButtonImage).size(lavacaveButtonImage.getWidth(), lavacaveButtonImage.getHeight()).expandX().padTop(10);
        table.add(winterButtonImage).size(winterButtonImage.getWidth(), winterButtonImage.getHeight()).expandX().padTop(10).padRight(40);
        table.row();
        table.add(rainforestButtonImage).size(rainforestButtonImage.getWidth(), rainforestButtonImage.getHeight()).expandX().padTop(10);
        table.add(bonusButtonImage).size(bonusButtonImage.getWidth(), bonusButtonImage.getHeight()).expandX().padTop(10).padRight(40);

        // Once the table is on the stage, Checkpoint.checkpointed is cleared; here that happens
        // only on construction, not each frame.
        stage.addActor(table);

        //Checkpoint

        Checkpoint.checkpointed = false;
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {

        // Back needs game to be a BreedingSeason, as the cast throws ClassCastException otherwise.
        if(backButtonPressed) {
            game.setScreen(new MenuPlayScreen((BreedingSeason)game));
            dispose();
        }
        // Grassland opens GrasslandScreen; in both branches setScreen runs before dispose releases
        // this screen's stage.
        if(grasslandPressed) {
            game.setScreen(new GrasslandScreen(game));
            dispose();
        }

        // The background goes through its own begin/end pair before stage.draw, which begins the
        // shared batch itself, so the buttons end up drawn over it.
        BreedingSeason.batch.begin();
        BreedingSeason.batch.draw(texture, 0, 0);
        BreedingSeason.batch.end();

        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Keeps the stretch viewport matched to the window so layout and touch coordinates follow
        // the resize.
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
        // Only the stage is released; the background texture is left to the asset manager that
        // supplied it.
        stage.dispose();
    }
}
