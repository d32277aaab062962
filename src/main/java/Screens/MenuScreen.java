/*
 * Shows the main menu: a background, a large play button, and below it a row of character, shop
 * and option buttons, laid out in a scene2d table on a stretched virtual viewport. As on the level
 * screens, listeners only set static press flags on touch-down and clear them on touch-up, and
 * render polls those flags each frame. render here reacts only to playButtonPressed: it replaces
 * this screen with StageScreen and disposes its stage.
 */
package Screens;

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

public class MenuScreen implements Screen {
    public static int levelSelect;
    /**
     * Each flag is true while its button is held. They are static, so they are shared across
     * instances and visible to other classes, but only playButtonPressed is read in this class.
     */
    public static boolean playButtonPressed, charSelectPressed, shopButtonPressed, optionButtonPressed;
    private Game game;
    private Viewport viewport;
    private Stage stage;
    private Texture texture;

    public MenuScreen(Game game){
        this.game = game;
        viewport = new StretchViewport(BreedingSeason.V_WIDTH,BreedingSeason.V_HEIGHT, new OrthographicCamera());
        // The stage is given the shared batch, so disposing the stage leaves that batch usable
        // elsewhere.
        stage = new Stage(viewport, BreedingSeason.batch);
        texture = BreedingSeason.manager.get("images/screenBackgrounds/bgMenuScreen.png", Texture.class);
        // Sends touch input to this stage; without it none of the listeners below would fire.
        Gdx.input.setInputProcessor(stage);

        Table table = new Table();
        table.top().left();
        table.setFillParent(true);

        Image playButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/playButton.png", Texture.class));
        // The play button is 330 by 258 virtual units, much larger than the 100 by 100 buttons in
        // the row below.
        playButtonImage.setSize(330,258);
        playButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                playButtonPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                playButtonPressed = false;
            }
        });

        Image charSelectImage = new Image(BreedingSeason.manager.get("levelbuttons/charbutton.png", Texture.class));
        charSelectImage.setSize(100,100);
        charSelectImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                charSelectPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                charSelectPressed = false;
            }
        });

        Image shopButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/shopbutton.png", Texture.class));
        shopButtonImage.setSize(100,100);
        shopButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                shopButtonPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                shopButtonPressed = false;
            }
        });

        Image optionButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/optionbutton.png", Texture.class));
        optionButtonImage.setSize(100,100);
        optionButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                optionButtonPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                optionButtonPressed = false;
            }
        });

        // colspan(3) lets the play button's cell span the three columns of the next row instead of
        // pushing them out of alignment.
        table.add(playButtonImage).size(playButtonImage.getWidth(),playButtonImage.getHeight()).expandX().padTop(15).colspan(3);
        table.row();
        // padLeft on the first button and padRight on the last pull the row in by 120 units from
        // each side.
        table.add(charSelectImage).size(charSelectImage.getWidth(),charSelectImage.getHeight()).expandX().padTop(10).padLeft(120);
        table.add(shopButtonImage).size(shopButtonImage.getWidth(),shopButtonImage.getHeight()).expandX().padTop(10);
        table.add(optionButtonImage).size(optionButtonImage.getWidth(),optionButtonImage.getHeight()).expandX().padTop(10).padRight(120);

        stage.addActor(table);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // While the play button is held, switch to StageScreen and free this screen's stage.
        if (playButtonPressed){
            game.setScreen(new StageScreen(game));
            dispose();
        }

        // Background first, then the stage, so the buttons are drawn on top of it.
        BreedingSeason.batch.begin();
        BreedingSeason.batch.draw(texture, 0,0);
        BreedingSeason.batch.end();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Keeps the virtual-to-window mapping current so touches hit the stretched buttons.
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
        // Only the stage is freed; the textures remain in BreedingSeason.manager.
        stage.dispose();
    }
}
