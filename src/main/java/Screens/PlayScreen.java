/*
 * Runs one playable level. The constructor picks a Tiled map from MenuPlayScreen.levelSelect,
 * builds a Box2D world with a contact listener, and creates the enemies, HUD, hero and music. Each
 * frame, render first calls handleInput. It then calls update, unless paused, which steps physics,
 * wakes enemies near the hero and moves the camera onto him. Last it draws the map, the sprites
 * and one of three HUD layouts. Much state is shared through static fields on Hud, Hero and
 * MenuPlayScreen: button flags set elsewhere are read and cleared here, and level-unlock progress
 * is written back as MenuPlayScreen preferences. At the end of each frame gameOver, surrender and
 * youWin decide whether to leave for the game-over screen or the menu.
 */
package Screens;

import Scenes.Hud;
import Scenes.HudSpecial;

import Sprites.Enemy;
import Sprites.Hero;

import Tools.B2WorldCreator;
import Tools.WorldContactListener;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import menuScreens.MenuPlayScreen;

/**
 * Implements Screen and also extends ApplicationAdapter, so the super.resize call in resize
 * resolves to the adapter's empty method.
 */
public class PlayScreen extends ApplicationAdapter implements Screen {
    private BreedingSeason game;
    /**
     * World-space camera. update moves it onto the hero's body, and renderer and the sprite batch
     * use its matrices.
     */
    private OrthographicCamera gamecam;
    /**
     * An ExtendViewport keeps at least 8 by 6 world units visible and lengthens one axis to match
     * the window's aspect ratio.
     */
    private Viewport gamePort;
    private TmxMapLoader maploader;
    /**
     * Loaded once in the constructor and released in dispose.
     */
    private TiledMap map;
    private OrthogonalTiledMapRenderer renderer;

    //Box2d variabl
    private World world;
    private Box2DDebugRenderer b2dr;
    /**
     * Built from this screen after map and world exist. Its enemy list is walked by both update
     * and render.
     */
    private B2WorldCreator creator;

    //sprites
    public Hud hud;
    private Hero hero;
    public Enemy enemy;
    /**
     * While true, render skips update, so physics, hero and enemies freeze. handleInput still
     * runs, which is what allows unpausing.
     */
    public boolean paused;
    /**
     * Static so the menu screen that follows can read it. youWin sets it with a one-in-four chance
     * before leaving.
     */
    public static boolean showInterstitial=false;
    /**
     * Static flag set outside this file. The constructor clears it, and youWin consumes it once,
     * turning it into winwin.
     */
    public static boolean win=false;
    public HudSpecial hudSpecial;
    private Music music;
    /**
     * Stays true from the moment a win is consumed. It blocks all gameplay input and stops a death
     * from counting as game over.
     */
    public boolean winwin;
    /**
     * Millisecond timestamp taken when the win is consumed. It is 0 until then.
     */
    public long timeSinceWin;
    /**
     * Which HUD layout (1, 2 or 3) is currently built. Starting at 0 makes the first frame build
     * one, and later frames rebuild only when the layout changes.
     */
    public int hudActivator;
    /**
     * Set by the HUD back button. It is checked by both gameOver and surrender.
     */
    public boolean surrender;
    public Texture texture;

    /**
     * Order matters here. The viewport must exist before the camera is centred on its world size,
     * and the map must be loaded before the renderer and B2WorldCreator use it.
     */
    public PlayScreen(BreedingSeason game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        gamePort = new ExtendViewport(8, 6, gamecam);


        MenuPlayScreen.adStop=1;
        BreedingSeason.adTest();
        // Raises the stored life total to at least 1 so a level never starts with zero or negative
        // lives. For example, a stored 0 becomes 1 and a stored 3 is left alone.
        if (MenuPlayScreen.getLivesTotalPref()<1){
            MenuPlayScreen.setLivesTotalPref(1);
        }



        maploader = new TmxMapLoader();

        // levelSelect runs in blocks of ten: 1-10 grass, 11-20 desert, 21-30 lava, 31-40 winter,
        // 41-50 rain, 51-60 castle. The file number is (levelSelect-1)%10+1, so 23 loads
        // lava3.tmx. Any value outside 1-60 leaves map null.
        if(MenuPlayScreen.levelSelect==1){map=maploader.load("levels/grass1.tmx");}
        else if (MenuPlayScreen.levelSelect==2){map=maploader.load("levels/grass2.tmx");}
        else if (MenuPlayScreen.levelSelect==3){map=maploader.load("levels/grass3.tmx");}
        else if (MenuPlayScreen.levelSelect==4){map=maploader.load("levels/grass4.tmx");}
        else if (MenuPlayScreen.levelSelect==5){map=maploader.load("levels/grass5.tmx");}
        else if (MenuPlayScreen.levelSelect==6){map=maploader.load("levels/grass6.tmx");}
        else if (MenuPlayScreen.levelSelect==7){map=maploader.load("levels/grass7.tmx");}
        else if (MenuPlayScreen.levelSelect==8){map=maploader.load("levels/grass8.tmx");}
        else if (MenuPlayScreen.levelSelect==9){map=maploader.load("levels/grass9.tmx");}
        else if (MenuPlayScreen.levelSelect==10){map=maploader.load("levels/grass10.tmx");}

        else if(MenuPlayScreen.levelSelect==11){map=maploader.load("levels/desert1.tmx");}
        else if (MenuPlayScreen.levelSelect==12){map=maploader.load("levels/desert2.tmx");}
        else if (MenuPlayScreen.levelSelect==13){map=maploader.load("levels/desert3.tmx");}
        else if (MenuPlayScreen.levelSelect==14){map=maploader.load("levels/desert4.tmx");}
        else if (MenuPlayScreen.levelSelect==15){map=maploader.load("levels/desert5.tmx");}
        else if (MenuPlayScreen.levelSelect==16){map=maploader.load("levels/desert6.tmx");}
        else if (MenuPlayScreen.levelSelect==17){map=maploader.load("levels/desert7.tmx");}
        else if (MenuPlayScreen.levelSelect==18){map=maploader.load("levels/desert8.tmx");}
        else if (MenuPlayScreen.levelSelect==19){map=maploader.load("levels/desert9.tmx");}
        else if (MenuPlayScreen.levelSelect==20){map=maploader.load("levels/desert10.tmx");}

        else if(MenuPlayScreen.levelSelect==21){map=maploader.load("levels/lava1.tmx");}
        else if (MenuPlayScreen.levelSelect==22){map=maploader.load("levels/lava2.tmx");}
        else if (MenuPlayScreen.levelSelect==23){map=maploader.load("levels/lava3.tmx");}
        else if (MenuPlayScreen.levelSelect==24){map=maploader.load("levels/lava4.tmx");}
        else if (MenuPlayScreen.levelSelect==25){map=maploader.load("levels/lava5.tmx");}
        else if (MenuPlayScreen.levelSelect==26){map=maploader.load("levels/lava6.tmx");}
        else if (MenuPlayScreen.levelSelect==27){map=maploader.load("levels/lava7.tmx");}
        else if (MenuPlayScreen.levelSelect==28){map=maploader.load("levels/lava8.tmx");}
        else if (MenuPlayScreen.levelSelect==29){map=maploader.load("levels/lava9.tmx");}
        else if (MenuPlayScreen.levelSelect==30){map=maploader.load("levels/lava10.tmx");}

        else if (MenuPlayScreen.levelSelect==31){map=maploader.load("levels/winter1.tmx");}
        else if (MenuPlayScreen.levelSelect==32){map=maploader.load("levels/winter2.tmx");}
        else if (MenuPlayScreen.levelSelect==33){map=maploader.load("levels/winter3.tmx");}
        else if (MenuPlayScreen.levelSelect==34){map=maploader.load("levels/winter4.tmx");}
        else if (MenuPlayScreen.levelSelect==35){map=maploader.load("levels/winter5.tmx");}
        else if (MenuPlayScreen.levelSelect==36){map=maploader.load("levels/winter6.tmx");}
        else if (MenuPlayScreen.levelSelect==37){map=maploader.load("levels/winter7.tmx");}
        else if (MenuPlayScreen.levelSelect==38){map=maploader.load("levels/winter8.tmx");}
        else if (MenuPlayScreen.levelSelect==39){map=maploader.load("levels/winter9.tmx");}
        else if (MenuPlayScreen.levelSelect==40){map=maploader.load("levels/winter10.tmx");}

        else if (MenuPlayScreen.levelSelect==41){map=maploader.load("levels/rain1.tmx");}
        else if (MenuPlayScreen.levelSelect==42){map=maploader.load("levels/rain2.tmx");}
        else if (MenuPlayScreen.levelSelect==43){map=maploader.load("levels/rain3.tmx");}
        else if (MenuPlayScreen.levelSelect==44){map=maploader.load("levels/rain4.tmx");}
        else if (MenuPlayScreen.levelSelect==45){map=maploader.load("levels/rain5.tmx");}
        else if (MenuPlayScreen.levelSelect==46){map=maploader.load("levels/rain6.tmx");}
        else if (MenuPlayScreen.levelSelect==47){map=maploader.load("levels/rain7.tmx");}
        else if (MenuPlayScreen.levelSelect==48){map=maploader.load("levels/rain8.tmx");}
        else if (MenuPlayScreen.levelSelect==49){map=maploader.load("levels/rain9.tmx");}
        else if (MenuPlayScreen.levelSelect==50){map=maploader.load("levels/rain10.tmx");}

        else if (MenuPlayScreen.levelSelect==51){map=maploader.load("levels/castle1.tmx");}
        else if (MenuPlayScreen.levelSelect==52){map=maploader.load("levels/castle2.tmx");}
        else if (MenuPlayScreen.levelSelect==53){map=maploader.load("levels/castle3.tmx");}
        else if (MenuPlayScreen.levelSelect==54){map=maploader.load("levels/castle4.tmx");}
        else if (MenuPlayScreen.levelSelect==55){map=maploader.load("levels/castle5.tmx");}
        else if (MenuPlayScreen.levelSelect==56){map=maploader.load("levels/castle6.tmx");}
        else if (MenuPlayScreen.levelSelect==57){map=maploader.load("levels/castle7.tmx");}
        else if (MenuPlayScreen.levelSelect==58){map=maploader.load("levels/castle8.tmx");}
        else if (MenuPlayScreen.levelSelect==59){map=maploader.load("levels/castle9.tmx");}
        else if (MenuPlayScreen.levelSelect==60){map=maploader.load("levels/castle10.tmx");}



        // Draws the map scaled by 1/PPM, so tile pixels land in the same world units as the Box2D
        // bodies and the 8 by 6 viewport.
        renderer = new OrthogonalTiledMapRenderer(map, 1 / BreedingSeason.PPM);

        // Starting position only. update re-centres the camera on the hero every unpaused frame
        // while he is alive.
        gamecam.position.set(gamePort.getWorldWidth() / 2, gamePort.getWorldHeight() / 2, 0);

        // Gravity of -10 on y. The true argument lets resting bodies sleep, which is why update
        // wakes enemies explicitly when it activates them.
        world = new World(new Vector2(0, -10), true);
        b2dr = new Box2DDebugRenderer();
        creator = new B2WorldCreator(this);
        hud = new Hud(game.batch);
        hero = new Hero(this);
        // Hero state is static and outlives a previous PlayScreen, so the jump flag and the static
        // win flag are reset here before play starts.
        hero.isJumping=false;
        paused = false;
        win = false;
        surrender = false;
        timeSinceWin = 0;
        // The listener is registered before the first world.step, so no contact from the first
        // frame is missed.
        world.setContactListener(new WorldContactListener());
        // Music is created only when the music preference is nonzero. Every later music.stop is
        // guarded by the same test because music stays null otherwise. Every tenth level (10, 20,
        // ... 60) gets the boss track.
        if (MenuPlayScreen.getMusicPref()!=0) {
                if(MenuPlayScreen.levelSelect %10==0) {
                    music = BreedingSeason.manager.get("audio/music/bossfight.ogg", Music.class);
                }else music = BreedingSeason.manager.get("audio/music/bsmusic.ogg", Music.class);

                    // Loops until youWin swaps tracks or game over or surrender stops it.
                    music.setLooping(true);
                    music.play();

        }
        // Clears static HUD button flags so a press left over from an earlier screen cannot act on
        // the first frame.
        Hud.upPressed=false;
        Hud.rightPressed=false;
        Hud.leftPressed=false;
        Hud.shotPressed=false;
        Hud.pausePressed=false;
        Hud.babyShotPressed = false;
    }
    /**
     * Reads touch flags from Hud and keys from Gdx.input. Movement, shooting, pause and shop
     * actions all sit inside one block that is skipped once the hero is DEAD or the level is won.
     * Only the back button is checked outside it.
     */
    public void handleInput(float dt) {

        if (Hero.currentState!= Hero.State.DEAD && !winwin) {
            // A touch jump needs the hero not already jumping, a previous state other than
            // SHOOTING and a current state other than BANGING. The up flag is cleared so one press
            // gives one jump. In this file only the constructor sets isJumping back to false.
            if (Hud.isUpPressed() && !Hero.isJumping &&
                    Hero.previousState != Hero.State.SHOOTING && Hero.currentState != Hero.State.BANGING) {
                Hero.isJumping = true;
                // An upward impulse of 6.5 at the centre of mass, so the body gains speed without
                // spinning.
                Hero.b2body.applyLinearImpulse(new Vector2(0, 6.5f), Hero.b2body.getWorldCenter(), true);
                // Sound effects play only when the preference is exactly 1, while music runs for
                // any nonzero value.
                if (MenuPlayScreen.getMusicPref() == 1) {
                    BreedingSeason.manager.get("audio/sounds/jump.wav", Sound.class).play();
                }
                Hud.upPressed = false;
            }
            // The impulse is only added while x velocity is at most 2.3, which caps running speed.
            // At 2.2 another 0.45 is added; at 2.4 nothing is. The opposite flag is cleared so
            // both directions cannot push at once.
            if (Hud.isRightPressed() && Hero.b2body.getLinearVelocity().x <= 2.3f && Hero.currentState != Hero.State.BANGING){
                Hud.leftPressed=false;
                Hero.b2body.applyLinearImpulse(new Vector2(0.45f, 0), Hero.b2body.getWorldCenter(), true);}
            if (Hud.isLeftPressed() && Hero.b2body.getLinearVelocity().x >= -2.3f && Hero.currentState != Hero.State.BANGING) {
                Hud.rightPressed=false;
                Hero.b2body.applyLinearImpulse(new Vector2(-0.45f, 0), Hero.b2body.getWorldCenter(), true);}
            // Firing needs ammunition and a previous state other than SHOOTING, so a held press
            // cannot fire every frame. On the ground the hero is stopped dead before shooting,
            // while a jumping hero keeps his momentum.
            if (Hud.isShotPressed() && Hero.previousState != Hero.State.SHOOTING && Hud.ammunition > 0) {
                if (Hero.previousState != Hero.State.JUMPING) Hero.b2body.setLinearVelocity(0f, 0f);
                hero.shot();
                Hud.shotPressed = false;
            }
            // Same gating as a normal shot, but it is paid for with bangedDino rather than
            // ammunition.
            if (Hud.isBabyShotPressed() && Hero.previousState != Hero.State.SHOOTING && Hud.bangedDino > 0) {
                if (Hero.previousState != Hero.State.JUMPING) Hero.b2body.setLinearVelocity(0f, 0f);
                hero.babyshot();
            }

            // Toggles paused and clears the flag. The 200 ms sleep blocks the render thread and
            // spaces out toggles so one tap does not flip the state twice.
            if (Hud.isPausePressed() && paused == false){
                paused = true;
                Hud.pausePressed=false;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }else if (Hud.isPausePressed() && paused == true){
                paused = false;
                Hud.pausePressed=false;
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Buying ammunition checks the stored coin total against costAmmu. On success it
            // deducts the coins and adds weapon strength plus 4 rounds, so strength 2 gives 6
            // rounds. Otherwise the hit sound plays. The flag is cleared either way, so each press
            // is one attempt.
            if (Hud.isAmmuButtonPressed()){
                if (MenuPlayScreen.getCoinsTotalPref() >= Hud.costAmmu) {
                    Hud.addCoins(-Hud.costAmmu);
                    Hud.addAmmu(MenuPlayScreen.getStrengthWeaponPref()+4);
                    if (MenuPlayScreen.getMusicPref() == 1) {
                        BreedingSeason.manager.get("audio/sounds/coin.wav", Sound.class).play();
                    }
                }else if (MenuPlayScreen.getMusicPref() == 1) {
                    BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
                }

                System.out.println("ammu");
                Hud.ammuButtonPressed=false;
            }
            // Same purchase pattern as ammunition: costLife coins buy exactly one life.
            if (Hud.isLifeButtonPressed()){
                if (MenuPlayScreen.getCoinsTotalPref() >= Hud.costLife) {
                    Hud.addCoins(-Hud.costLife);
                    Hud.addLives(1);
                    if (MenuPlayScreen.getMusicPref() == 1) {
                        BreedingSeason.manager.get("audio/sounds/coin.wav", Sound.class).play();
                    }
                }else if (MenuPlayScreen.getMusicPref() == 1) {
                    BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
                }

                System.out.println("ammu");
                Hud.lifeButtonPressed=false;
            }
            // The weapon upgrade is paid from the stored banged-dino total instead of coins and
            // raises weapon strength by 1.
            if (Hud.isWeaponButtonPressed()){
            if (MenuPlayScreen.getBangedDinoTotalPref() >= Hud.costWeapon) {
                Hud.addBangedDino(-Hud.costWeapon);
                Hud.addWeaponStrength(1);
                if (MenuPlayScreen.getMusicPref() == 1) {
                    BreedingSeason.manager.get("audio/sounds/coin.wav", Sound.class).play();
                }
            }else if (MenuPlayScreen.getMusicPref() == 1) {
                    BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
                }

                System.out.println("ammu");
                Hud.weaponButtonPressed=false;
            }
            // Play is turned into a pause press. The pause check above has already run in this
            // call, so the toggle back to unpaused happens on the next frame.
            if (Hud.isPlayButtonPressed()){
                Hud.pausePressed = true;
                Hud.playButtonPressed=false;
            }
            // Keyboard controls run alongside the touch flags. The keyboard jump is checked only
            // against BANGING.
            if (Gdx.input.isKeyJustPressed(Input.Keys.UP)&& Hero.currentState!= Hero.State.BANGING) {
                Hero.b2body.applyLinearImpulse(new Vector2(0, 6.5f), Hero.b2body.getWorldCenter(), true);}
            // The keyboard uses a tighter speed cap of 2 and a larger impulse of 0.5 than the
            // touch buttons' 2.3 and 0.45.
            if (Gdx.input.isKeyPressed(Input.Keys.RIGHT) && Hero.b2body.getLinearVelocity().x <= 2 && Hero.currentState!=Hero.State.BANGING)
                Hero.b2body.applyLinearImpulse(new Vector2(0.5f, 0), Hero.b2body.getWorldCenter(), true);
            if (Gdx.input.isKeyPressed(Input.Keys.LEFT) && Hero.b2body.getLinearVelocity().x >= -2 && Hero.currentState!=Hero.State.BANGING)
                Hero.b2body.applyLinearImpulse(new Vector2(-0.5f, 0), Hero.b2body.getWorldCenter(), true);
            // Space fires under the same ammunition and previous-state rules as the touch shot
            // button.
            if (Gdx.input.isKeyJustPressed(Input.Keys.SPACE) && Hero.previousState != Hero.State.SHOOTING && Hud.ammunition > 0) {
                if (Hero.previousState != Hero.State.JUMPING) Hero.b2body.setLinearVelocity(0f,0f);
                hero.shot();
            }
        }
        // Sits outside the dead/won block so the player can leave even after dying or winning.
        if (Hud.isBackButtonPressed()){
            surrender = true;
        }
    }

    /**
     * Reports the surrender flag set in handleInput. render checks it after gameOver.
     */
    public boolean surrender(){
        if (surrender){
            return true;
        }
        return false;
    }

    /**
     * True once the hero has been DEAD with a state timer above 3 and no win has been consumed, or
     * at once on surrender. A death after winwin is set never ends the game here.
     */
    public boolean gameOver() {
        if ((Hero.currentState == Hero.State.DEAD && hero.getStateTimer() > 3 && !winwin) || surrender) {
            return true;
        } else
            return false;
    }
    /**
     * Works in two phases across frames. On the first frame it sees win, it records the time,
     * swaps to the non-looping win track, clears win, sets winwin and unlocks the next level. On
     * later frames it waits until more than 3800 ms have passed before leaving for the menu.
     */
    public void youWin() {
        if (win) {
            timeSinceWin = TimeUtils.millis();
            if (MenuPlayScreen.getMusicPref()!=0) {
                music.stop();
                music = BreedingSeason.manager.get("audio/music/youwin.ogg", Music.class);
                music.setLooping(false);
                music.play();
            }
            win = false;
            winwin = true;
            LevelEnable();
        }
        // The winwin guard is needed because timeSinceWin is 0 before any win, which would make
        // the elapsed time huge on the very first frame.
        if (TimeUtils.timeSinceMillis(timeSinceWin) > 3800 && winwin) {
            // Math.random()*4+1 lies in [1,5), and the cast gives 1 to 4 with equal odds, so an
            // interstitial is flagged one time in four.
            int randomNum = (int) (Math.random() * 4 + 1);
            if (randomNum == 2) {
                showInterstitial = true;
            } else showInterstitial = false;
            dispose();
            game.setScreen(new MenuPlayScreen(game));
        }
    }

    /**
     * For the level just won, raises that world's progress preference to the level's position in
     * the world plus one, and only if the stored value is lower. Replaying an old level therefore
     * never lowers progress. For example, winning level 34 sets winter progress to 5 if it was
     * below 5, and the tenth level of a world sets 11. Levels outside 1-60 change nothing.
     */
    public void LevelEnable(){
        if (MenuPlayScreen.levelSelect == 1 && MenuPlayScreen.getGrasslandPref()<2){
            MenuPlayScreen.setGrasslandPref(2);
        }else if (MenuPlayScreen.levelSelect == 2 && MenuPlayScreen.getGrasslandPref()<3){
            MenuPlayScreen.setGrasslandPref(3);
        }else if (MenuPlayScreen.levelSelect == 3 && MenuPlayScreen.getGrasslandPref()<4){
            MenuPlayScreen.setGrasslandPref(4);
        }else if (MenuPlayScreen.levelSelect == 4 && MenuPlayScreen.getGrasslandPref()<5){
            MenuPlayScreen.setGrasslandPref(5);
        }else if (MenuPlayScreen.levelSelect == 5 && MenuPlayScreen.getGrasslandPref()<6){
            MenuPlayScreen.setGrasslandPref(6);
        }else if (MenuPlayScreen.levelSelect == 6 && MenuPlayScreen.getGrasslandPref()<7){
            MenuPlayScreen.setGrasslandPref(7);
        }else if (MenuPlayScreen.levelSelect == 7 && MenuPlayScreen.getGrasslandPref()<8){
            MenuPlayScreen.setGrasslandPref(8);
        }else if (MenuPlayScreen.levelSelect == 8 && MenuPlayScreen.getGrasslandPref()<9){
            MenuPlayScreen.setGrasslandPref(9);
        }else if (MenuPlayScreen.levelSelect == 9 && MenuPlayScreen.getGrasslandPref()<10){
            MenuPlayScreen.setGrasslandPref(10);
        }else if (MenuPlayScreen.levelSelect == 10 && MenuPlayScreen.getGrasslandPref()<11){
            MenuPlayScreen.setGrasslandPref(11);
        }

        else if (MenuPlayScreen.levelSelect == 11 && MenuPlayScreen.getDesertPref()<2){
            MenuPlayScreen.setDesertPref(2);
        }else if (MenuPlayScreen.levelSelect == 12 && MenuPlayScreen.getDesertPref()<3){
            MenuPlayScreen.setDesertPref(3);
        }else if (MenuPlayScreen.levelSelect == 13 && MenuPlayScreen.getDesertPref()<4){
            MenuPlayScreen.setDesertPref(4);
        }else if (MenuPlayScreen.levelSelect == 14 && MenuPlayScreen.getDesertPref()<5){
            MenuPlayScreen.setDesertPref(5);
        }else if (MenuPlayScreen.levelSelect == 15 && MenuPlayScreen.getDesertPref()<6){
            MenuPlayScreen.setDesertPref(6);
        }else if (MenuPlayScreen.levelSelect == 16 && MenuPlayScreen.getDesertPref()<7){
            MenuPlayScreen.setDesertPref(7);
        }else if (MenuPlayScreen.levelSelect == 17 && MenuPlayScreen.getDesertPref()<8){
            MenuPlayScreen.setDesertPref(8);
        }else if (MenuPlayScreen.levelSelect == 18 && MenuPlayScreen.getDesertPref()<9){
            MenuPlayScreen.setDesertPref(9);
        }else if (MenuPlayScreen.levelSelect == 19 && MenuPlayScreen.getDesertPref()<10){
            MenuPlayScreen.setDesertPref(10);
        }else if (MenuPlayScreen.levelSelect == 20 && MenuPlayScreen.getDesertPref()<11){
            MenuPlayScreen.setDesertPref(11);
        }

        else if (MenuPlayScreen.levelSelect == 21 && MenuPlayScreen.getLavaPref()<2){
            MenuPlayScreen.setLavaPref(2);
        }else if (MenuPlayScreen.levelSelect == 22 && MenuPlayScreen.getLavaPref()<3){
            MenuPlayScreen.setLavaPref(3);
        }else if (MenuPlayScreen.levelSelect == 23 && MenuPlayScreen.getLavaPref()<4){
            MenuPlayScreen.setLavaPref(4);
        }else if (MenuPlayScreen.levelSelect == 24 && MenuPlayScreen.getLavaPref()<5){
            MenuPlayScreen.setLavaPref(5);
        }else if (MenuPlayScreen.levelSelect == 25 && MenuPlayScreen.getLavaPref()<6){
            MenuPlayScreen.setLavaPref(6);
        }else if (MenuPlayScreen.levelSelect == 26 && MenuPlayScreen.getLavaPref()<7){
            MenuPlayScreen.setLavaPref(7);
        }else if (MenuPlayScreen.levelSelect == 27 && MenuPlayScreen.getLavaPref()<8){
            MenuPlayScreen.setLavaPref(8);
        }else if (MenuPlayScreen.levelSelect == 28 && MenuPlayScreen.getLavaPref()<9){
            MenuPlayScreen.setLavaPref(9);
        }else if (MenuPlayScreen.levelSelect == 29 && MenuPlayScreen.getLavaPref()<10){
            MenuPlayScreen.setLavaPref(10);
        }else if (MenuPlayScreen.levelSelect == 30 && MenuPlayScreen.getLavaPref()<11){
            MenuPlayScreen.setLavaPref(11);
        }

        else if (MenuPlayScreen.levelSelect == 31 && MenuPlayScreen.getWinterPref()<2){
            MenuPlayScreen.setWinterPref(2);
        }else if (MenuPlayScreen.levelSelect == 32 && MenuPlayScreen.getWinterPref()<3){
            MenuPlayScreen.setWinterPref(3);
        }else if (MenuPlayScreen.levelSelect == 33 && MenuPlayScreen.getWinterPref()<4){
            MenuPlayScreen.setWinterPref(4);
        }else if (MenuPlayScreen.levelSelect == 34 && MenuPlayScreen.getWinterPref()<5){
            MenuPlayScreen.setWinterPref(5);
        }else if (MenuPlayScreen.levelSelect == 35 && MenuPlayScreen.getWinterPref()<6){
            MenuPlayScreen.setWinterPref(6);
        }else if (MenuPlayScreen.levelSelect == 36 && MenuPlayScreen.getWinterPref()<7){
            MenuPlayScreen.setWinterPref(7);
        }else if (MenuPlayScreen.levelSelect == 37 && MenuPlayScreen.getWinterPref()<8){
            MenuPlayScreen.setWinterPref(8);
        }else if (MenuPlayScreen.levelSelect == 38 && MenuPlayScreen.getWinterPref()<9){
            MenuPlayScreen.setWinterPref(9);
        }else if (MenuPlayScreen.levelSelect == 39 && MenuPlayScreen.getWinterPref()<10){
            MenuPlayScreen.setWinterPref(10);
        }else if (MenuPlayScreen.levelSelect == 40 && MenuPlayScreen.getWinterPref()<11){
            MenuPlayScreen.setWinterPref(11);
        }

        else if (MenuPlayScreen.levelSelect == 41 && MenuPlayScreen.getRainforestPref()<2){
            MenuPlayScreen.setRainforestPref(2);
        }else if (MenuPlayScreen.levelSelect == 42 && MenuPlayScreen.getRainforestPref()<3){
            MenuPlayScreen.setRainforestPref(3);
        }else if (MenuPlayScreen.levelSelect == 43 && MenuPlayScreen.getRainforestPref()<4){
            MenuPlayScreen.setRainforestPref(4);
        }else if (MenuPlayScreen.levelSelect == 44 && MenuPlayScreen.getRainforestPref()<5){
            MenuPlayScreen.setRainforestPref(5);
        }else if (MenuPlayScreen.levelSelect == 45 && MenuPlayScreen.getRainforestPref()<6){
            MenuPlayScreen.setRainforestPref(6);
        }else if (MenuPlayScreen.levelSelect == 46 && MenuPlayScreen.getRainforestPref()<7){
            MenuPlayScreen.setRainforestPref(7);
        }else if (MenuPlayScreen.levelSelect == 47 && MenuPlayScreen.getRainforestPref()<8){
            MenuPlayScreen.setRainforestPref(8);
        }else if (MenuPlayScreen.levelSelect == 48 && MenuPlayScreen.getRainforestPref()<9){
            MenuPlayScreen.setRainforestPref(9);
        }else if (MenuPlayScreen.levelSelect == 49 && MenuPlayScreen.getRainforestPref()<10){
            MenuPlayScreen.setRainforestPref(10);
        }else if (MenuPlayScreen.levelSelect == 50 && MenuPlayScreen.getRainforestPref()<11){
            MenuPlayScreen.setRainforestPref(11);
        }

        else if (MenuPlayScreen.levelSelect == 51 && MenuPlayScreen.getCastlePref()<2){
            MenuPlayScreen.setCastlePref(2);
        }else if (MenuPlayScreen.levelSelect == 52 && MenuPlayScreen.getCastlePref()<3){
            MenuPlayScreen.setCastlePref(3);
        }else if (MenuPlayScreen.levelSelect == 53 && MenuPlayScreen.getCastlePref()<4){
            MenuPlayScreen.setCastlePref(4);
        }else if (MenuPlayScreen.levelSelect == 54 && MenuPlayScreen.getCastlePref()<5){
            MenuPlayScreen.setCastlePref(5);
        }else if (MenuPlayScreen.levelSelect == 55 && MenuPlayScreen.getCastlePref()<6){
            MenuPlayScreen.setCastlePref(6);
        }else if (MenuPlayScreen.levelSelect == 56 && MenuPlayScreen.getCastlePref()<7){
            MenuPlayScreen.setCastlePref(7);
        }else if (MenuPlayScreen.levelSelect == 57 && MenuPlayScreen.getCastlePref()<8){
            MenuPlayScreen.setCastlePref(8);
        }else if (MenuPlayScreen.levelSelect == 58 && MenuPlayScreen.getCastlePref()<9){
            MenuPlayScreen.setCastlePref(9);
        }else if (MenuPlayScreen.levelSelect == 59 && MenuPlayScreen.getCastlePref()<10){
            MenuPlayScreen.setCastlePref(10);
        }else if (MenuPlayScreen.levelSelect == 60 && MenuPlayScreen.getCastlePref()<11){
            MenuPlayScreen.setCastlePref(11);
        }
    }

    /**
     * Physics uses a fixed 1/60 s step with 6 velocity and 2 position iterations whatever dt is,
     * so simulation speed follows the frame rate. dt is passed only to the hero, enemies and HUD.
     */
    public void update(float dt) {
        world.step(1 / 60f, 6, 2);
        hero.update(dt);
        // Enemies not yet active and not destroyed wake when the hero is strictly within 8 units
        // horizontally and 5 vertically. An enemy at x=20 activates once the hero's x is between
        // 12 and 28. Activation enables and wakes its sleeping body, and the enemy is then skipped
        // by this test.
        for (Enemy enemy : creator.getEnemies()) {
            enemy.update(dt);
            if (!enemy.isDestroyed() && !enemy.isActive() && enemy.getX() - 8 < hero.getX() && enemy.getX() + 8 > hero.getX()
            && enemy.getY() - 5 < hero.getY() && enemy.getY() + 5 > hero.getY()) {
                enemy.b2body.setActive(true);
                enemy.b2body.setAwake(true);
                enemy.setActive();
            }
        }

        hud.update(dt);



        // The camera follows the hero's body while he is alive and stays where he died afterwards.
        if (Hero.currentState != Hero.State.DEAD) {
            gamecam.position.x = Hero.b2body.getPosition().x;
            gamecam.position.y = Hero.b2body.getPosition().y;
        }


        // The camera matrices must be updated before setView so the map is drawn with this frame's
        // position.
        gamecam.update();
        renderer.setView(gamecam);
    }

    @Override
    public void show() {

    }

    /**
     * Input is handled every frame, even when paused, so the game can be unpaused. The world is
     * stepped only when not paused. Sprites are drawn with the world camera and then the HUD stage
     * with its own camera. Screen-leaving checks come last.
     */
    @Override
    public void render(float delta) {

        handleInput(delta);
        if (!paused) {
            update(delta);
        }


        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        renderer.render();


        game.batch.setProjectionMatrix(gamecam.combined);
        game.batch.begin();

        hero.draw(game.batch);
        for (Enemy enemy : creator.getEnemies())
            enemy.draw(game.batch);
        // The pause texture is drawn in world units with its lower-left corner 8 left of and 6
        // below the hero's body.
        if (paused) game.batch.draw(Hud.pause, Hero.b2body.getPosition().x - 8, Hero.b2body.getPosition().y - 6);
        game.batch.end();


        // Switches the shared batch to the HUD stage camera so HUD drawing is independent of where
        // the world camera is.
        game.batch.setProjectionMatrix(hud.stage.getCamera().combined);

        // Chooses the HUD layout: 2 while paused, else 1 when bangedDino is above 0, else 3.
        // selectHud is set before the new Hud is built, and a Hud is built only when the layout
        // changes. For example, bangedDino going from 0 to 1 rebuilds once with layout 1.
        if (paused){
            if (hudActivator != 2) {
                Hud.selectHud = 2;
                hud = new Hud(game.batch);
                hudActivator = 2;
            }
            hud.stage.draw();
        }else if  (Hud.bangedDino>0){
                if (hudActivator!=1) {
                    Hud.selectHud = 1;
                    hud = new Hud(game.batch);
                    hudActivator = 1;
                }
                hud.stage.draw();
        }
        else {
            if (hudActivator!=3) {
                Hud.selectHud = 3;
                hud = new Hud(game.batch);
                hudActivator = 3;
            }
            hud.stage.draw();
        }

        // After music is stopped and resources are disposed, the game switches to the game-over
        // screen. Screen-leaving calls happen after all drawing for this frame has finished.
        if (gameOver()) {
            if (MenuPlayScreen.getMusicPref()!=0) {
                music.stop();
            }
            dispose();
            game.setScreen(new GameOverScreen(game));
        }
        // gameOver also returns true on surrender, so the block above has already disposed this
        // screen and set the game-over screen. This call then replaces it with the menu in the
        // same frame.
        if (surrender()) {
            if (MenuPlayScreen.getMusicPref()!=0) {
                music.stop();
            }
            game.setScreen(new MenuPlayScreen(game));
        }



        // Called every frame. It does nothing until win is set, and after that it counts the 3800
        // ms delay.
        youWin();
    }



    /**
     * Resizes both the world viewport and the HUD. The super call reaches ApplicationAdapter's
     * empty method.
     */
    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

        gamePort.update(width, height);
        hud.resize(width, height);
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
     * Returns the map loaded in the constructor. B2WorldCreator is handed this screen, through
     * which these accessors can reach the map and world.
     */
    public TiledMap getMap() {
        return map;
    }

    /**
     * Returns the physics world that the constructor created with gravity and the contact
     * listener.
     */
    public World getWorld() {
        return world;
    }

    /**
     * Releases the map, renderer, physics world, debug renderer, HUD and the creator's resources.
     * The music comes from BreedingSeason.manager and is only stopped here, not disposed.
     */
    @Override
    public void dispose() {

        map.dispose();
        renderer.dispose();
        world.dispose();
        b2dr.dispose();
        hud.dispose();
        creator.dispose();

    }
    /**
     * Static helper that plays the same hit sound as a failed purchase, but only when the sound
     * preference is exactly 1.
     */
    public static void notEnought(){
        if (MenuPlayScreen.getMusicPref()==1){
            BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
        }
    }
}
