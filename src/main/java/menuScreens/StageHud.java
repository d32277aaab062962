/*
 * Builds a scene2d level-selection HUD: a Stage on a StretchViewport of BreedingSeason.V_WIDTH by
 * V_HEIGHT holds a table of image buttons, and the constructor makes that stage the input
 * processor. Each button only sets a public static flag, true on press and false on release, so
 * other code can read the choice without a reference to the HUD. render draws the stage and resize
 * updates the viewport. show, pause, resume, hide and update do nothing. Building the HUD also
 * clears Checkpoint.checkpointed.
 */
package menuScreens;

import Sprites.Checkpoint;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class StageHud implements Screen {
    private Viewport viewport;
    public Stage stage;
    /**
     * These static flags are shared by every StageHud instance and outlive it; each is true only
     * while its button is held down.
     */
    public static boolean backButtonPressed = false;
    public static boolean desertPressed = false;
    public static boolean grasslandPressed = false;
    public static boolean bonusPressed = false;
    public static boolean disablePressed = false;
    public static boolean lavacavePressed = false;
    public static boolean rainforestPressed = false;
    public static boolean winterPressed = false;
    Image desertButtonImage;

    public StageHud(SpriteBatch sb) {
        // StretchViewport scales the fixed virtual size to the window without keeping the aspect
        // ratio, so the layout is the same on every screen but may look stretched.
        viewport = new StretchViewport(BreedingSeason.V_WIDTH, BreedingSeason.V_HEIGHT, new OrthographicCamera());
        stage = new Stage(viewport, sb);
        // This replaces the active input processor, so creating the HUD routes all input to this
        // stage.
        Gdx.input.setInputProcessor(stage);
        Table table2 = new Table();
        // Aligns the table's content to the top-left; setFillParent makes the table take the
        // stage's full size.
        table2.top().left();
        table2.setFillParent(true);

        Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
        // Sizing the image before it is added lets the table cell below copy this 60 by 60 size.
        backButtonImage.setSize(60f,60f);
        backButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                backButtonPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The stage sends touchUp to the actor that handled touchDown, so the flag is
                // cleared even when the release happens off the image.
                backButtonPressed = false;
            }
        });
        Image grasslandButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grasslandButton.png", Texture.class));
        // All the level buttons share this 222 by 80 size.
        grasslandButtonImage.setSize(222f, 80f);
        grasslandButtonImage.addListener(new InputListener() {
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
        desertButtonImage.setSize(222f, 80f);
        desertButtonImage.addListener(new InputListener() {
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
        Image lavacaveButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacaveButton.png", Texture.class));
        lavacaveButtonImage.setSize(222f, 80f);
        lavacaveButtonImage.addListener(new InputListener() {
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
        Image winterButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/winterButton.png", Texture.class));
        winterButtonImage.setSize(222f, 80f);
        winterButtonImage.addListener(new InputListener() {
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
        Image rainforestButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforestButton.png", Texture.class));
        rainforestButtonImage.setSize(222f, 80f);
        rainforestButtonImage.addListener(new InputListener() {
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
        Image bonusButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/bonusButton.png", Texture.class));
        bonusButtonImage.setSize(222f, 80f);
        bonusButtonImage.addListener(new InputListener() {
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
        Image disableButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledButton.png", Texture.class));
        disableButtonImage.setSize(222f, 80f);
        disableButtonImage.addListener(new InputListener() {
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

        // The back button sits alone in the first row. Below it are three rows of two level
        // buttons: grassland and desert, lava cave and winter, rainforest and bonus. Each cell
        // takes its image's size, and expandX spreads the columns across the width.
        table2.add(backButtonImage).size(backButtonImage.getWidth(), backButtonImage.getHeight()).expandX().padTop(15).padRight(280);
        table2.row();
        table2.add(grasslandButtonImage).size(grasslandButtonImage.getWidth(), grasslandButtonImage.getHeight()).expandX().padTop(40);
        // padRight(40) on the right-hand column keeps those buttons away from the right edge.
        table2.add(desertButtonImage).size(desertButtonImage.getWidth(), desertButtonImage.getHeight()).expandX().padTop(40).padRight(40);
        table2.row();
        table2.add(lavacaveButtonImage).size(lavacaveButtonImage.getWidth(), lavacaveButtonImage.getHeight()).expandX().padTop(10);
        table2.add(winterButtonImage).size(winterButtonImage.getWidth(), winterButtonImage.getHeight()).expandX().padTop(10).padRight(40);
        table2.row();
        table2.add(rainforestButtonImage).size(rainforestButtonImage.getWidth(), rainforestButtonImage.getHeight()).expandX().padTop(10);
        table2.add(bonusButtonImage).size(bonusButtonImage.getWidth(), bonusButtonImage.getHeight()).expandX().padTop(10).padRight(40);
        stage.addActor(table2);
        // Runs on every construction, so Checkpoint.checkpointed is false after this HUD is built.
        Checkpoint.checkpointed = false;
    }


    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // Only draws the stage; the button listeners run from input events sent to the stage, not
        // from this call.
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Passes the new window size to the viewport, which stretches the whole virtual area to
        // fill it.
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
        // Disposes the stage only. The Textures belong to the game's asset manager.
        stage.dispose();
    }

    /**
     * Does nothing; button state lives entirely in the static flags set by the listeners.
     */
    public void update(float dt) {
    }
}
