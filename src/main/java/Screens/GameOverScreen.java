/*
 * Shows the failure screen after a level is lost: a "You failed!" label, menu and restart buttons,
 * and an optional video button, all drawn over the upgrade background. Construction resets the Hud
 * control flags, rolls whether an interstitial should show, and calls BreedingSeason.adTest().
 * Render then polls the static button flags each frame and either replaces this screen or starts
 * the video request.
 */
package Screens;

import Scenes.Hud;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import menuScreens.MenuPlayScreen;

@SuppressWarnings("Duplicates")
public class GameOverScreen implements Screen {

    private Game game;
    private Viewport viewport;
    private Stage stage;
    /**
     * This screen creates the font itself, unlike the textures taken from the asset manager, so
     * dispose releases it.
     */
    public BitmapFont font;
    private Texture texture;
    /**
     * These flags are public static, so they keep their values between GameOverScreen instances;
     * the pressed flags follow their buttons' touchDown and touchUp.
     */
    public static boolean menuButtonPressed;
    public static boolean playAgainButtonPressed;
    public static boolean adVideoPressed;
    public static boolean showVideoButton;
    public static boolean startVideo;
    public static boolean showInterstitial;


    public GameOverScreen(Game game){

        this.game = game;
        viewport = new StretchViewport(BreedingSeason.V_WIDTH,BreedingSeason.V_HEIGHT, new OrthographicCamera());
        stage = new Stage(viewport, BreedingSeason.batch);
        font = new BitmapFont(Gdx.files.internal("font/white.fnt"), Gdx.files.internal("font/white_0.png"), false);

        BreedingSeason.adTest();

        // Clearing the Hud input flags means a control held down when the level ended does not
        // still read as pressed later.
        Hud.upPressed = false;
        Hud.rightPressed = false;
        Hud.leftPressed = false;
        Hud.shotPressed = false;
        Hud.pausePressed = false;
        Hud.babyShotPressed = false;

        // one in three chance to show an interstitial
        int randomAdShow = (int)(Math.random() * 3 + 1);

        // Math.random() lies in [0, 1), so the expression lies in [1, 4) and the cast yields 1, 2
        // or 3 with equal chance. Only 2 sets the flag.
        if(randomAdShow == 2) {

            showInterstitial = true;
        }

        else {

            showInterstitial = false;
        }

        // startVideo stays false until the player taps the video button.
        startVideo = false;

        Label.LabelStyle labelStyle = new Label.LabelStyle(font, Color.BLACK);

        texture = BreedingSeason.manager.get("images/upgrade/background.png", Texture.class);

        Gdx.input.setInputProcessor(stage);

        Table table = new Table();
        table.top();
        table.setFillParent(true);

        Label gameOverLabel = new Label("You failed!", labelStyle);


        Image menuButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/menu.png", Texture.class));
        menuButtonImage.setSize(140, 78);
        menuButtonImage.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                menuButtonPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                menuButtonPressed = false;
            }
        });


        Image playAgainButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/restart.png", Texture.class));
        playAgainButtonImage.setSize(140, 78);
        playAgainButtonImage.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                playAgainButtonPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                playAgainButtonPressed = false;
            }
        });

        // The video button is always built, but it is added to the table only when showVideoButton
        // is already true at construction time.
        Image adVideoButtonImage = new Image(BreedingSeason.manager.get("menuPlayScreen/adVideo.png", Texture.class));
        adVideoButtonImage.setSize(180,57);
        adVideoButtonImage.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                adVideoPressed = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){

                adVideoPressed = false;
            }
        });



        // colspan(2) centres the label, and later the video button, across both columns of the
        // menu and restart row.
        table.add(gameOverLabel).padTop(130).expandX().colspan(2);
        table.row();
        table.add(menuButtonImage).size(menuButtonImage.getWidth(),menuButtonImage.getHeight()).padTop(40f).expandX();
        table.add(playAgainButtonImage).size(playAgainButtonImage.getWidth(), playAgainButtonImage.getHeight()).padTop(40f).expandX();


        if(showVideoButton) {

            table.row();
            table.add(adVideoButtonImage).size(adVideoButtonImage.getWidth(), adVideoButtonImage.getHeight()).expandX().padTop(20).colspan(2);
        }



        stage.addActor(table);
    }



    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {

        if(playAgainButtonPressed) {

            showInterstitial = false;
            System.out.println("again");
            dispose();
            game.setScreen(new PlayScreen((BreedingSeason) game));
            // The flag is static, so it is cleared here to keep a later GameOverScreen from
            // restarting at once on its first frame.
            playAgainButtonPressed = false;
        }

        if(menuButtonPressed){

            showInterstitial = false;
            System.out.println("menu");
            dispose();
            game.setScreen(new MenuPlayScreen((BreedingSeason) game));
        }

        // This branch clears its own flag, so one tap triggers a single request instead of one per
        // frame while the finger stays down.
        if(adVideoPressed){

            adVideoPressed = false;
            startVideo = true;
            BreedingSeason.adTest();
        }


        BreedingSeason.batch.begin();
        BreedingSeason.batch.draw(texture, 0, 0);
        BreedingSeason.batch.end();


        stage.draw();

        stage.draw();
    }

    @Override
    public void resize(int width, int height) {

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

        // Only the stage and font are owned here; the background and button textures stay with the
        // asset manager.
        stage.dispose();
        font.dispose();
    }
}
