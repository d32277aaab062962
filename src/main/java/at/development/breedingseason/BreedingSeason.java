/*
 * Starts the game and loads what it needs. The constructor stores a platform request handler in a
 * static field. The framework then calls create() once: it builds the shared SpriteBatch and
 * AssetManager, queues more than a thousand music, sound, texture and font files, and blocks until
 * every one is loaded before it shows the menu screen. Other classes read the static batch and
 * manager, so neither may be used before create() has run. The static ...Clicked methods poll
 * press flags held by MenuHud and pass each press once to the handler, then clear the flag.
 * dispose() hides the current screen before it releases the assets and the batch.
 */
package at.development.breedingseason;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import menuScreens.MenuHud;
import menuScreens.MenuPlayScreen;

/**
 * Root game object. It owns the one SpriteBatch and the one AssetManager that every screen reaches
 * through static fields. It queues and fully loads all audio and images in create(), then opens
 * the menu, and it passes menu purchase presses and ad requests to the platform handler. The bit
 * constants below are shorts, so they can be joined with | and tested with &. For example,
 * HERO_BIT | ENEMY_BIT is 2 | 64 = 66, and NOTHING_BIT (0) matches nothing under &. PPM is 100, so
 * a 64-pixel sprite is 0.64 meters and 1.5 meters is 150 pixels.
 */
public class BreedingSeason extends Game {
    /**
     * Fixed width in pixels, public so other classes share one value. At 100 pixels per meter, 640
     * pixels is 6.4 world meters.
     */
    public static final int V_WIDTH = 640;
    /**
     * Fixed height in pixels, 4.8 meters at 100 pixels per meter. 640 by 480 is a 4:3 ratio, so
     * changing this value without V_WIDTH changes the shape of the view and not only its size.
     */
    public static final int V_HEIGHT = 480;

    //PIXELS PER METER conversion
    public static final float PPM = 100;

    //Physical Bits
    public static final short NOTHING_BIT = 0,
            GROUND_BIT = 1,
            HERO_BIT= 2,
            TREASURE_BIT= 4,
            COINS_BIT= 8,
            DESTROYED_BIT= 16,
            STONES_BIT= 32,
            ENEMY_BIT= 64,
            OBJECT_BIT=128,
            BULLET_BIT=256,
            DEATHTRAP_BIT=-512,
            CHECKPOINT_BIT=-1024,
            PLATFORM_STOPPER_BIT=1024,
            FLINCHING_BIT=8192,
            BANGABLE_BIT=4096,
            WINNING_BIT=16384,
            SCHRAEG_BODEN_BIT=-32768,
            TRAMPOLIN_BIT=-2048,
            STATIC_ENEMY_BIT=-4096,
            ENEMYBULLET_BIT=-8192,
            BABYBULLET_BIT=-16384,
           PLATFORM_BIT=512,
            MOVING_TEMPORARY_PLATFORM_BIT=2048
            ;

    /**
     * The one SpriteBatch for the whole game. It is static so screens can reach it without a
     * reference to this object. It stays null until create() runs, because a SpriteBatch needs the
     * graphics context, which exists only from create() on. dispose() releases it last.
     */
    public static SpriteBatch batch;

    //assets manager
    public static AssetManager manager;

    /**
     * Platform bridge set by the constructor and read only by the static ad and purchase methods
     * below. Because it is static, the handler from the most recent construction is the one those
     * methods use. Before any construction it is null, so calling them then throws
     * NullPointerException.
     */
    private static IActivityRequestHandler myRequestHandler;

    public static int rateUsCounter;

    /**
     * Takes the platform handler before the framework starts the game. Nothing graphical is built
     * here, because the batch and any textures may only be created once the framework calls
     * create().
     */
    public BreedingSeason(IActivityRequestHandler handler){
        // Writes a static field, so the handler is shared by the static methods and outlives this
        // instance. A null handler is stored as it is and fails only when one of those methods
        // calls it.
        myRequestHandler = handler;
    }

    /**
     * The framework calls this once at startup. The order matters: the batch and manager are
     * created first, then every asset is queued, then finishLoading() blocks until all are in
     * memory, and only then is the first screen set. That way the menu can fetch any queued asset
     * as soon as it is built.
     */
    @Override
    public void create() {
        // Created here rather than in a field initializer or the constructor, because the graphics
        // context is ready only once create() is called.
        batch = new SpriteBatch();
        // The no-argument AssetManager resolves every path below as an internal file, relative to
        // the assets packed with the game. A path together with its class is the key that later
        // lookups must repeat exactly, case included. Asking for a path that was never queued
        // throws instead of returning null.
        manager = new AssetManager();
        // load() only adds a request to a queue and returns at once; nothing is read from disk
        // until finishLoading() at the end of this method. Music entries are streamed while they
        // play, which suits long tracks. The Sound entries further down are decoded fully into
        // memory for short effects.
        manager.load("audio/music/bsmusic.ogg", Music.class);
        manager.load("audio/music/bossfight.ogg", Music.class);
        manager.load("audio/music/youwin.ogg", Music.class);
        // Four music tracks are queued in all. Each becomes its own Music object, so starting one
        // does not stop another; the code that plays them has to stop the previous track itself.
        manager.load("audio/music/bsmenumusic.ogg", Music.class);
        // Short effects are queued as Sound. A Sound can play several times at once, and each play
        // returns its own id, so effects that overlap, such as quick repeated pickups, do not cut
        // each other off.
        manager.load("audio/sounds/coin.wav", Sound.class);
        manager.load("audio/sounds/hit.wav", Sound.class);
        manager.load("audio/sounds/jump.wav", Sound.class);
        manager.load("audio/sounds/gameover.wav", Sound.class);
        manager.load("audio/sounds/shot.wav", Sound.class);
        // Six sounds are queued. The .wav and .ogg extensions must name a format the platform
        // audio backend can decode. A file it cannot read makes finishLoading() throw; it does not
        // leave a silent entry behind.
        manager.load("audio/sounds/bangingDino.wav", Sound.class);


        //SAW
        manager.load("images/objects/saw/saw1.png", Texture.class);
        // From here on, animations are queued as one image file per frame. Each Texture is a
        // separate image in graphics memory, so the three saw frames cost three textures, not
        // three regions of one sheet.
        manager.load("images/objects/saw/saw2.png", Texture.class);
        manager.load("images/objects/saw/saw3.png", Texture.class);

        //WATERBALLS
        manager.load("images/objects/waterballs/1.png", Texture.class);
        // Five numbered frames, 1 to 5. Code that builds these names from a counter must stay
        // inside that range, because fetching a path that was never queued throws.
        manager.load("images/objects/waterballs/2.png", Texture.class);
        manager.load("images/objects/waterballs/3.png", Texture.class);
        manager.load("images/objects/waterballs/4.png", Texture.class);
        manager.load("images/objects/waterballs/5.png", Texture.class);


        //FIREBALLS
        manager.load("images/objects/fireballs/1.png", Texture.class);
        // Same 1 to 5 layout as the set above, in its own folder. Equal file names in different
        // folders are still different keys.
        manager.load("images/objects/fireballs/2.png", Texture.class);
        manager.load("images/objects/fireballs/3.png", Texture.class);
        manager.load("images/objects/fireballs/4.png", Texture.class);
        manager.load("images/objects/fireballs/5.png", Texture.class);


        //dinobullet1
        manager.load("images/objects/dimetrodonbullet/1.png", Texture.class);
        // Four frames, 1 to 4, one fewer than the two sets above, so a loop written for those sets
        // would ask for a missing 5.png here.
        manager.load("images/objects/dimetrodonbullet/2.png", Texture.class);
        manager.load("images/objects/dimetrodonbullet/3.png", Texture.class);
        manager.load("images/objects/dimetrodonbullet/4.png", Texture.class);

        //dinobullet2
        manager.load("images/objects/dilopobullet/dilopobullet.png", Texture.class);
        // These names are not a plain counter. The first file is dilopobullet.png with no digit,
        // followed by dilopobullet2 and dilopobullet3, so a lookup built from a number has to
        // spell the first name separately.
        manager.load("images/objects/dilopobullet/dilopobullet2.png", Texture.class);
        manager.load("images/objects/dilopobullet/dilopobullet3.png", Texture.class);

        //COIN
        manager.load("images/objects/coin/coin1.png", Texture.class);
        // Four coin frames, coin1 to coin4. The digit is part of the file name itself, not a
        // separate folder level.
        manager.load("images/objects/coin/coin2.png", Texture.class);
        manager.load("images/objects/coin/coin3.png", Texture.class);
        manager.load("images/objects/coin/coin4.png", Texture.class);

        //ACTIONCOIN
        manager.load("images/objects/actionButton/coin1.png", Texture.class);
        // The same four file names as the set above, under actionButton. Only the folder tells
        // them apart, so each set loads its own four textures.
        manager.load("images/objects/actionButton/coin2.png", Texture.class);
        manager.load("images/objects/actionButton/coin3.png", Texture.class);
        manager.load("images/objects/actionButton/coin4.png", Texture.class);

        //FLYINGPLANT
        manager.load("images/objects/flyingPlant/flyRight/1.png", Texture.class);
        // Four frames, 1 to 4, for the flyRight folder.
        manager.load("images/objects/flyingPlant/flyRight/2.png", Texture.class);
        manager.load("images/objects/flyingPlant/flyRight/3.png", Texture.class);
        manager.load("images/objects/flyingPlant/flyRight/4.png", Texture.class);
        // real6 is queued before real1 to real5. Queue order has no effect on lookups, because
        // every asset is fetched by its path, so the order here does not need to follow frame
        // order.
        manager.load("images/objects/flyingPlant/growRight/real6.png", Texture.class);
        manager.load("images/objects/flyingPlant/growRight/real1.png", Texture.class);
        manager.load("images/objects/flyingPlant/growRight/real2.png", Texture.class);
        manager.load("images/objects/flyingPlant/growRight/real3.png", Texture.class);
        manager.load("images/objects/flyingPlant/growRight/real4.png", Texture.class);
        manager.load("images/objects/flyingPlant/growRight/real5.png", Texture.class);

        //ROTATION FALLING STAIRS Normal
        manager.load("images/objects/rotation/normal/1.png", Texture.class);
        // The normal subfolder holds 25 frames, 1 to 25.
        manager.load("images/objects/rotation/normal/2.png", Texture.class);
        manager.load("images/objects/rotation/normal/3.png", Texture.class);
        manager.load("images/objects/rotation/normal/4.png", Texture.class);
        manager.load("images/objects/rotation/normal/5.png", Texture.class);
        manager.load("images/objects/rotation/normal/6.png", Texture.class);
        manager.load("images/objects/rotation/normal/7.png", Texture.class);
        manager.load("images/objects/rotation/normal/8.png", Texture.class);
        manager.load("images/objects/rotation/normal/9.png", Texture.class);
        manager.load("images/objects/rotation/normal/10.png", Texture.class);
        manager.load("images/objects/rotation/normal/11.png", Texture.class);
        manager.load("images/objects/rotation/normal/12.png", Texture.class);
        manager.load("images/objects/rotation/normal/13.png", Texture.class);
        manager.load("images/objects/rotation/normal/14.png", Texture.class);
        manager.load("images/objects/rotation/normal/15.png", Texture.class);
        manager.load("images/objects/rotation/normal/16.png", Texture.class);
        manager.load("images/objects/rotation/normal/17.png", Texture.class);
        manager.load("images/objects/rotation/normal/18.png", Texture.class);
        manager.load("images/objects/rotation/normal/19.png", Texture.class);
        manager.load("images/objects/rotation/normal/20.png", Texture.class);
        manager.load("images/objects/rotation/normal/21.png", Texture.class);
        manager.load("images/objects/rotation/normal/22.png", Texture.class);
        manager.load("images/objects/rotation/normal/23.png", Texture.class);
        manager.load("images/objects/rotation/normal/24.png", Texture.class);
        manager.load("images/objects/rotation/normal/25.png", Texture.class);

        //ROTATION FALLING STAIRS
        manager.load("images/objects/rotation/1.png", Texture.class);
        // The parent rotation folder holds 24 frames, 1 to 24, one fewer than the normal
        // subfolder. A loop shared by both sets would need its own bound for each.
        manager.load("images/objects/rotation/2.png", Texture.class);
        manager.load("images/objects/rotation/3.png", Texture.class);
        manager.load("images/objects/rotation/4.png", Texture.class);
        manager.load("images/objects/rotation/5.png", Texture.class);
        manager.load("images/objects/rotation/6.png", Texture.class);
        manager.load("images/objects/rotation/7.png", Texture.class);
        manager.load("images/objects/rotation/8.png", Texture.class);
        manager.load("images/objects/rotation/9.png", Texture.class);
        manager.load("images/objects/rotation/10.png", Texture.class);
        manager.load("images/objects/rotation/11.png", Texture.class);
        manager.load("images/objects/rotation/12.png", Texture.class);
        manager.load("images/objects/rotation/13.png", Texture.class);
        manager.load("images/objects/rotation/14.png", Texture.class);
        manager.load("images/objects/rotation/15.png", Texture.class);
        manager.load("images/objects/rotation/16.png", Texture.class);
        manager.load("images/objects/rotation/17.png", Texture.class);
        manager.load("images/objects/rotation/18.png", Texture.class);
        manager.load("images/objects/rotation/19.png", Texture.class);
        manager.load("images/objects/rotation/20.png", Texture.class);
        manager.load("images/objects/rotation/21.png", Texture.class);
        manager.load("images/objects/rotation/22.png", Texture.class);
        manager.load("images/objects/rotation/23.png", Texture.class);
        manager.load("images/objects/rotation/24.png", Texture.class);

        //RAPTORONE
        manager.load("images/dinosaurs/raptorone/walk/1.png", Texture.class);
        // Ten walk files: 1 to 9 and then 99. A loop from 1 to 10 would ask for 10.png, which is
        // not queued, so the last name has to be handled separately.
        manager.load("images/dinosaurs/raptorone/walk/2.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/walk/3.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/walk/4.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/walk/5.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/walk/6.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/walk/7.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/walk/8.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/walk/9.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/walk/99.png", Texture.class);

        // The dead set uses the same ten names as the walk set: 1 to 9, then 99.
        manager.load("images/dinosaurs/raptorone/dead/1.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/dead/2.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/dead/3.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/dead/4.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/dead/5.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/dead/6.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/dead/7.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/dead/8.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/dead/9.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/dead/99.png", Texture.class);

        // Only eight attack frames, 1 to 8, with no 9 or 99 file.
        manager.load("images/dinosaurs/raptorone/attack/1.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/attack/2.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/attack/3.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/attack/4.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/attack/5.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/attack/6.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/attack/7.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/attack/8.png", Texture.class);

        // Banged frames use three-digit zero-padded names, 001 to 028. A name built from a counter
        // needs padding: for n = 7 it must become 007.png, because 7.png is not a queued key.
        manager.load("images/dinosaurs/raptorone/banged/001.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/002.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/003.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/004.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/005.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/006.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/007.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/008.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/009.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/010.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/011.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/012.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/013.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/014.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/015.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/016.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/017.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/018.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/019.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/020.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/021.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/022.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/023.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/024.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/025.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/026.png", Texture.class);
        manager.load("images/dinosaurs/raptorone/banged/027.png", Texture.class);
        // Last of 28 banged frames for this creature. The counts differ between creatures, so a
        // banged loop cannot use one fixed bound.
        manager.load("images/dinosaurs/raptorone/banged/028.png", Texture.class);

        //dilopo
        manager.load("images/dinosaurs/dilopo/walk/1.png", Texture.class);
        // The walk set follows the 1 to 9 plus 99 pattern, ten files.
        manager.load("images/dinosaurs/dilopo/walk/2.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/walk/3.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/walk/4.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/walk/5.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/walk/6.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/walk/7.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/walk/8.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/walk/9.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/walk/99.png", Texture.class);

        // Ten dead frames, the same pattern as the walk set above.
        manager.load("images/dinosaurs/dilopo/dead/1.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/dead/2.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/dead/3.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/dead/4.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/dead/5.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/dead/6.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/dead/7.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/dead/8.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/dead/9.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/dead/99.png", Texture.class);

        // 29 banged frames, 001 to 029, one more than the raptorone set.
        manager.load("images/dinosaurs/dilopo/banged/001.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/002.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/003.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/004.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/005.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/006.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/007.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/008.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/009.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/010.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/011.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/012.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/013.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/014.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/015.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/016.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/017.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/018.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/019.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/020.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/021.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/022.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/023.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/024.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/025.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/026.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/027.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/028.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/banged/029.png", Texture.class);

        // Ten attack files, 1 to 9 plus 99, unlike the eight numbered attack frames queued for
        // raptorone.
        manager.load("images/dinosaurs/dilopo/attack/1.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/attack/2.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/attack/3.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/attack/4.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/attack/5.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/attack/6.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/attack/7.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/attack/8.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/attack/9.png", Texture.class);
        manager.load("images/dinosaurs/dilopo/attack/99.png", Texture.class);

        //patchy
        manager.load("images/dinosaurs/patchy/walk/1.png", Texture.class);
        // Ten walk files, 1 to 9 plus 99.
        manager.load("images/dinosaurs/patchy/walk/2.png", Texture.class);
        manager.load("images/dinosaurs/patchy/walk/3.png", Texture.class);
        manager.load("images/dinosaurs/patchy/walk/4.png", Texture.class);
        manager.load("images/dinosaurs/patchy/walk/5.png", Texture.class);
        manager.load("images/dinosaurs/patchy/walk/6.png", Texture.class);
        manager.load("images/dinosaurs/patchy/walk/7.png", Texture.class);
        manager.load("images/dinosaurs/patchy/walk/8.png", Texture.class);
        manager.load("images/dinosaurs/patchy/walk/9.png", Texture.class);
        manager.load("images/dinosaurs/patchy/walk/99.png", Texture.class);

        // Nine dead frames, 1 to 9. This set has no 99 file, unlike the other dead sets around it,
        // so code that asks for 99.png here would throw.
        manager.load("images/dinosaurs/patchy/dead/1.png", Texture.class);
        manager.load("images/dinosaurs/patchy/dead/2.png", Texture.class);
        manager.load("images/dinosaurs/patchy/dead/3.png", Texture.class);
        manager.load("images/dinosaurs/patchy/dead/4.png", Texture.class);
        manager.load("images/dinosaurs/patchy/dead/5.png", Texture.class);
        manager.load("images/dinosaurs/patchy/dead/6.png", Texture.class);
        manager.load("images/dinosaurs/patchy/dead/7.png", Texture.class);
        manager.load("images/dinosaurs/patchy/dead/8.png", Texture.class);
        manager.load("images/dinosaurs/patchy/dead/9.png", Texture.class);

        // 28 banged frames, 001 to 028.
        manager.load("images/dinosaurs/patchy/banged/001.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/002.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/003.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/004.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/005.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/006.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/007.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/008.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/009.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/010.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/011.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/012.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/013.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/014.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/015.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/016.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/017.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/018.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/019.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/020.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/021.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/022.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/023.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/024.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/025.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/026.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/027.png", Texture.class);
        manager.load("images/dinosaurs/patchy/banged/028.png", Texture.class);

        // Eight attack frames, 1 to 8.
        manager.load("images/dinosaurs/patchy/attack/1.png", Texture.class);
        manager.load("images/dinosaurs/patchy/attack/2.png", Texture.class);
        manager.load("images/dinosaurs/patchy/attack/3.png", Texture.class);
        manager.load("images/dinosaurs/patchy/attack/4.png", Texture.class);
        manager.load("images/dinosaurs/patchy/attack/5.png", Texture.class);
        manager.load("images/dinosaurs/patchy/attack/6.png", Texture.class);
        manager.load("images/dinosaurs/patchy/attack/7.png", Texture.class);
        manager.load("images/dinosaurs/patchy/attack/8.png", Texture.class);

        //PTERAONE
        manager.load("images/dinosaurs/pteraone/fly/1.png", Texture.class);
        // Five fly frames, 1 to 5. This creature has fly in place of walk.
        manager.load("images/dinosaurs/pteraone/fly/2.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/fly/3.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/fly/4.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/fly/5.png", Texture.class);

        // Five dead frames, matching the five fly frames.
        manager.load("images/dinosaurs/pteraone/dead/1.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/dead/2.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/dead/3.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/dead/4.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/dead/5.png", Texture.class);

        // 27 banged frames, 001 to 027.
        manager.load("images/dinosaurs/pteraone/banged/001.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/002.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/003.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/004.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/005.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/006.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/007.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/008.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/009.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/010.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/011.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/012.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/013.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/014.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/015.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/016.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/017.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/018.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/019.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/020.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/021.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/022.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/023.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/024.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/025.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/026.png", Texture.class);
        manager.load("images/dinosaurs/pteraone/banged/027.png", Texture.class);


        //PTERATWO
        manager.load("images/dinosaurs/pteratwo/fly/1.png", Texture.class);
        // The same layout as pteraone: five fly frames, five dead frames and, below, 27 banged
        // frames. The paths differ only in the creature folder.
        manager.load("images/dinosaurs/pteratwo/fly/2.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/fly/3.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/fly/4.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/fly/5.png", Texture.class);

        // Five dead frames, 1 to 5.
        manager.load("images/dinosaurs/pteratwo/dead/1.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/dead/2.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/dead/3.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/dead/4.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/dead/5.png", Texture.class);

        // 27 banged frames, 001 to 027, the same count as the pteraone set.
        manager.load("images/dinosaurs/pteratwo/banged/001.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/002.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/003.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/004.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/005.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/006.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/007.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/008.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/009.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/010.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/011.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/012.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/013.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/014.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/015.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/016.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/017.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/018.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/019.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/020.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/021.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/022.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/023.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/024.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/025.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/026.png", Texture.class);
        manager.load("images/dinosaurs/pteratwo/banged/027.png", Texture.class);


        //RAPTORTWO
        manager.load("images/dinosaurs/raptortwo/walk/1.png", Texture.class);
        // Ten walk files, 1 to 9 plus 99, in the raptortwo folder.
        manager.load("images/dinosaurs/raptortwo/walk/2.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/walk/3.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/walk/4.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/walk/5.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/walk/6.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/walk/7.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/walk/8.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/walk/9.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/walk/99.png", Texture.class);

        // Ten dead files, the same names as the walk set.
        manager.load("images/dinosaurs/raptortwo/dead/1.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/dead/2.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/dead/3.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/dead/4.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/dead/5.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/dead/6.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/dead/7.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/dead/8.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/dead/9.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/dead/99.png", Texture.class);

        // 28 banged frames, 001 to 028.
        manager.load("images/dinosaurs/raptortwo/banged/001.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/002.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/003.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/004.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/005.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/006.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/007.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/008.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/009.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/010.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/011.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/012.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/013.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/014.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/015.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/016.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/017.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/018.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/019.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/020.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/021.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/022.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/023.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/024.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/025.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/026.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/027.png", Texture.class);
        manager.load("images/dinosaurs/raptortwo/banged/028.png", Texture.class);

        //DIMETRODON
        manager.load("images/dinosaurs/dimetrodon/walk/1.png", Texture.class);
        // Fifteen walk files: 1 to 9, then names made of repeated 9s, from 99 up to seven digits.
        // None of them is 10.png, so each of the last six names must be spelled out in any lookup.
        manager.load("images/dinosaurs/dimetrodon/walk/2.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/walk/3.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/walk/4.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/walk/5.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/walk/6.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/walk/7.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/walk/8.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/walk/9.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/walk/99.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/walk/999.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/walk/9999.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/walk/99999.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/walk/999999.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/walk/9999999.png", Texture.class);


        // Ten dead files, 1 to 9 plus 99.
        manager.load("images/dinosaurs/dimetrodon/dead/1.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/dead/2.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/dead/3.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/dead/4.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/dead/5.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/dead/6.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/dead/7.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/dead/8.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/dead/9.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/dead/99.png", Texture.class);

        // 33 banged frames, 001 to 033, the longest banged set queued in this method.
        manager.load("images/dinosaurs/dimetrodon/banged/001.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/002.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/003.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/004.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/005.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/006.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/007.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/008.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/009.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/010.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/011.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/012.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/013.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/014.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/015.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/016.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/017.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/018.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/019.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/020.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/021.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/022.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/023.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/024.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/025.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/026.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/027.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/028.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/029.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/030.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/031.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/032.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/banged/033.png", Texture.class);

        // Eight attack frames, 1 to 8.
        manager.load("images/dinosaurs/dimetrodon/attack/1.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/attack/2.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/attack/3.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/attack/4.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/attack/5.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/attack/6.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/attack/7.png", Texture.class);
        manager.load("images/dinosaurs/dimetrodon/attack/8.png", Texture.class);

        //TRICERATOPSONE
        manager.load("images/dinosaurs/bosses/triceratopsone/walk/1.png", Texture.class);
        // Twelve walk files: 1 to 9, then 99, 999 and 9999.
        manager.load("images/dinosaurs/bosses/triceratopsone/walk/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/walk/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/walk/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/walk/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/walk/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/walk/7.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/walk/8.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/walk/9.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/walk/99.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/walk/999.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/walk/9999.png", Texture.class);



        // Only four dead frames, 1 to 4.
        manager.load("images/dinosaurs/bosses/triceratopsone/dead/1.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/dead/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/dead/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/dead/4.png", Texture.class);

        // Seven attackJump frames, 1 to 7. The folder name is mixed case, and the key must match
        // that case.
        manager.load("images/dinosaurs/bosses/triceratopsone/attackJump/1.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/attackJump/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/attackJump/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/attackJump/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/attackJump/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/attackJump/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/attackJump/7.png", Texture.class);

        // 30 banged frames, 001 to 030.
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/001.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/002.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/003.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/004.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/005.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/006.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/007.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/008.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/009.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/010.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/011.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/012.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/013.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/014.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/015.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/016.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/017.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/018.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/019.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/020.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/021.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/022.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/023.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/024.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/025.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/026.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/027.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/028.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/029.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopsone/banged/030.png", Texture.class);

        //STEGOSAURUS
        manager.load("images/dinosaurs/bosses/stegosaurus/walk/1.png", Texture.class);
        // Ten walk files, 1 to 9 plus 99.
        manager.load("images/dinosaurs/bosses/stegosaurus/walk/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/walk/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/walk/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/walk/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/walk/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/walk/7.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/walk/8.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/walk/9.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/walk/99.png", Texture.class);


        // Ten dead files, the same names as the walk set.
        manager.load("images/dinosaurs/bosses/stegosaurus/dead/1.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/dead/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/dead/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/dead/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/dead/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/dead/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/dead/7.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/dead/8.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/dead/9.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/dead/99.png", Texture.class);



        // Ten frames in an invisible folder, with the same 1 to 9 plus 99 names. They are queued
        // and loaded like every other texture.
        manager.load("images/dinosaurs/bosses/stegosaurus/invisible/1.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/invisible/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/invisible/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/invisible/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/invisible/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/invisible/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/invisible/7.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/invisible/8.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/invisible/9.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/invisible/99.png", Texture.class);

        // 28 banged frames, 001 to 028.
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/001.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/002.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/003.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/004.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/005.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/006.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/007.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/008.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/009.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/010.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/011.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/012.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/013.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/014.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/015.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/016.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/017.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/018.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/019.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/020.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/021.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/022.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/023.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/024.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/025.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/026.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/027.png", Texture.class);
        manager.load("images/dinosaurs/bosses/stegosaurus/banged/028.png", Texture.class);

        //TRICERATOPSTWO
        manager.load("images/dinosaurs/bosses/triceratopstwo/walk/1.png", Texture.class);
        // Ten walk files, 1 to 9 plus 99.
        manager.load("images/dinosaurs/bosses/triceratopstwo/walk/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/walk/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/walk/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/walk/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/walk/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/walk/7.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/walk/8.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/walk/9.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/walk/99.png", Texture.class);

        // Ten dead files, 1 to 9 plus 99.
        manager.load("images/dinosaurs/bosses/triceratopstwo/dead/1.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/dead/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/dead/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/dead/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/dead/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/dead/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/dead/7.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/dead/8.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/dead/9.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/dead/99.png", Texture.class);


        // Eight runAttack frames, 1 to 8. The folder name is mixed case, and the key must match
        // that case.
        manager.load("images/dinosaurs/bosses/triceratopstwo/runAttack/1.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/runAttack/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/runAttack/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/runAttack/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/runAttack/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/runAttack/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/runAttack/7.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/runAttack/8.png", Texture.class);

        // Eight shoot frames, 1 to 8, in their own folder.
        manager.load("images/dinosaurs/bosses/triceratopstwo/shoot/1.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/shoot/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/shoot/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/shoot/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/shoot/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/shoot/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/shoot/7.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/shoot/8.png", Texture.class);

        // 28 banged frames, 001 to 028.
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/001.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/002.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/003.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/004.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/005.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/006.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/007.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/008.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/009.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/010.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/011.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/012.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/013.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/014.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/015.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/016.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/017.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/018.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/019.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/020.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/021.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/022.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/023.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/024.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/025.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/026.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/027.png", Texture.class);
        manager.load("images/dinosaurs/bosses/triceratopstwo/banged/028.png", Texture.class);


        //SPINOSAURUS
        manager.load("images/dinosaurs/bosses/spinosaurus/attackJump/1.png", Texture.class);
        // Ten attackJump files, 1 to 9 plus 99. This set is queued before the walk set; the order
        // does not affect lookups.
        manager.load("images/dinosaurs/bosses/spinosaurus/attackJump/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/attackJump/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/attackJump/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/attackJump/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/attackJump/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/attackJump/7.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/attackJump/8.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/attackJump/9.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/attackJump/99.png", Texture.class);

        // Ten dead files, 1 to 9 plus 99.
        manager.load("images/dinosaurs/bosses/spinosaurus/dead/1.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/dead/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/dead/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/dead/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/dead/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/dead/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/dead/7.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/dead/8.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/dead/9.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/dead/99.png", Texture.class);

        // Ten walk files, 1 to 9 plus 99.
        manager.load("images/dinosaurs/bosses/spinosaurus/walk/1.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/walk/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/walk/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/walk/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/walk/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/walk/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/walk/7.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/walk/8.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/walk/9.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/walk/99.png", Texture.class);

        // 28 banged frames, 001 to 028.
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/001.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/002.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/003.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/004.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/005.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/006.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/007.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/008.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/009.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/010.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/011.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/012.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/013.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/014.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/015.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/016.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/017.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/018.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/019.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/020.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/021.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/022.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/023.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/024.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/025.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/026.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/027.png", Texture.class);
        manager.load("images/dinosaurs/bosses/spinosaurus/banged/028.png", Texture.class);

        //TROPEOGNATHUS
        manager.load("images/dinosaurs/bosses/tropeognathus/fly/1.png", Texture.class);
        // Eight fly frames, 1 to 8.
        manager.load("images/dinosaurs/bosses/tropeognathus/fly/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/fly/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/fly/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/fly/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/fly/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/fly/7.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/fly/8.png", Texture.class);

        // Eight dead frames, 1 to 8, the same count as the fly set.
        manager.load("images/dinosaurs/bosses/tropeognathus/dead/1.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/dead/2.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/dead/3.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/dead/4.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/dead/5.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/dead/6.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/dead/7.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/dead/8.png", Texture.class);

        // 26 banged frames, 001 to 026, the shortest banged set queued here.
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/001.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/002.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/003.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/004.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/005.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/006.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/007.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/008.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/009.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/010.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/011.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/012.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/013.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/014.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/015.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/016.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/017.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/018.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/019.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/020.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/021.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/022.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/023.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/024.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/025.png", Texture.class);
        manager.load("images/dinosaurs/bosses/tropeognathus/banged/026.png", Texture.class);


        //OBJECTS AND TRAPS
        manager.load("images/objects/actionButton/button1.png", Texture.class);
        // This block lists single images and small frame sets in alphabetical order of path. Each
        // line is still its own key, and any lookup must use the same string.
        manager.load("images/objects/actionButton/button2.png", Texture.class);
        manager.load("images/objects/babyBullet/1.png", Texture.class);
        manager.load("images/objects/babyBullet/2.png", Texture.class);
        manager.load("images/objects/babyBullet/3.png", Texture.class);
        // A single image with no frame number.
        manager.load("images/objects/bangArea/bangArea.png", Texture.class);
        manager.load("images/objects/bossWall.png", Texture.class);
        manager.load("images/objects/bullet/1.png", Texture.class);
        manager.load("images/objects/bullet/2.png", Texture.class);
        manager.load("images/objects/bullet/3.png", Texture.class);
        // Two checkpoint frames, 1 and 2.
        manager.load("images/objects/checkpoint/1.png", Texture.class);
        manager.load("images/objects/checkpoint/2.png", Texture.class);
        // coin.png and coinAnimation.png are separate single files. Together with the coin and
        // actionButton folders there are three distinct sets of coin images, each loaded under its
        // own keys.
        manager.load("images/objects/coin.png", Texture.class);
        manager.load("images/objects/coinAnimation.png", Texture.class);
        // Crate.png has no digit, followed by Crate2 to Crate4. The file names start with a
        // capital letter, and a lookup must match that case.
        manager.load("images/objects/curtain/Crate.png", Texture.class);
        manager.load("images/objects/curtain/Crate2.png", Texture.class);
        manager.load("images/objects/curtain/Crate3.png", Texture.class);
        manager.load("images/objects/curtain/Crate4.png", Texture.class);
        manager.load("images/objects/dino.png", Texture.class);
        // The left and right versions are separate image files, so each direction is a texture of
        // its own.
        manager.load("images/objects/flamethrower/FlameThrowerLeft.png", Texture.class);
        manager.load("images/objects/flamethrower/FlameThrowerRight.png", Texture.class);
        manager.load("images/objects/gun.png", Texture.class);
        manager.load("images/objects/heart.png", Texture.class);
        // Six jelly frames, 1 to 6, directly in the jelly folder.
        manager.load("images/objects/jelly/1.png", Texture.class);
        manager.load("images/objects/jelly/2.png", Texture.class);
        manager.load("images/objects/jelly/3.png", Texture.class);
        manager.load("images/objects/jelly/4.png", Texture.class);
        manager.load("images/objects/jelly/5.png", Texture.class);
        manager.load("images/objects/jelly/6.png", Texture.class);
        // Three groundJelly frames in a subfolder. They are keyed apart from the six frames above.
        manager.load("images/objects/jelly/groundJelly/groundJelly1.png", Texture.class);
        manager.load("images/objects/jelly/groundJelly/groundJelly2.png", Texture.class);
        manager.load("images/objects/jelly/groundJelly/groundJelly3.png", Texture.class);
        // pause.png and pauseOld.png are both loaded. Each takes graphics memory whether or not it
        // is drawn.
        manager.load("images/objects/pause.png", Texture.class);
        manager.load("images/objects/pauseOld.png", Texture.class);
        // The pinkpill folder holds five single images named like creatures, followed by pill1 to
        // pill4.
        manager.load("images/objects/pinkpill/dilopo.png", Texture.class);
        manager.load("images/objects/pinkpill/dimetrodon.png", Texture.class);
        manager.load("images/objects/pinkpill/patchy.png", Texture.class);
        manager.load("images/objects/pinkpill/pill1.png", Texture.class);
        manager.load("images/objects/pinkpill/pill2.png", Texture.class);
        manager.load("images/objects/pinkpill/pill3.png", Texture.class);
        manager.load("images/objects/pinkpill/pill4.png", Texture.class);
        manager.load("images/objects/pinkpill/ptera.png", Texture.class);
        manager.load("images/objects/pinkpill/raptor.png", Texture.class);
        // Three single platform images, each loaded whole.
        manager.load("images/objects/platform.png", Texture.class);
        manager.load("images/objects/platformSpikes.png", Texture.class);
        manager.load("images/objects/platformStopper.png", Texture.class);
        // The same unnumbered-first pattern as the dilopobullet set: pterabullet, then
        // pterabullet2 and pterabullet3.
        manager.load("images/objects/pteraBullet/pterabullet.png", Texture.class);
        manager.load("images/objects/pteraBullet/pterabullet2.png", Texture.class);
        manager.load("images/objects/pteraBullet/pterabullet3.png", Texture.class);
        // Six rollingStone frames, 1 to 6. The folder name is repeated in each file name.
        manager.load("images/objects/rollingStone/rollingStone1.png", Texture.class);
        manager.load("images/objects/rollingStone/rollingStone2.png", Texture.class);
        manager.load("images/objects/rollingStone/rollingStone3.png", Texture.class);
        manager.load("images/objects/rollingStone/rollingStone4.png", Texture.class);
        manager.load("images/objects/rollingStone/rollingStone5.png", Texture.class);
        manager.load("images/objects/rollingStone/rollingStone6.png", Texture.class);
        // Four cannon bullet frames, 1 to 4.
        manager.load("images/objects/rotatingCannon/bullets/1.png", Texture.class);
        manager.load("images/objects/rotatingCannon/bullets/2.png", Texture.class);
        manager.load("images/objects/rotatingCannon/bullets/3.png", Texture.class);
        manager.load("images/objects/rotatingCannon/bullets/4.png", Texture.class);
        // Five cannon images with named poses instead of numbers. A lookup must use these exact
        // names.
        manager.load("images/objects/rotatingCannon/cannon/leftinnerside.png", Texture.class);
        manager.load("images/objects/rotatingCannon/cannon/leftouterside.png", Texture.class);
        manager.load("images/objects/rotatingCannon/cannon/normal.png", Texture.class);
        manager.load("images/objects/rotatingCannon/cannon/rightinnerside.png", Texture.class);
        manager.load("images/objects/rotatingCannon/cannon/rightouterside.png", Texture.class);
        manager.load("images/objects/spikedBox.png", Texture.class);
        // sting.png is a single image; stinganim1 to stinganim5 follow as five numbered frames.
        manager.load("images/objects/sting/sting.png", Texture.class);
        manager.load("images/objects/sting/stinganim1.png", Texture.class);
        manager.load("images/objects/sting/stinganim2.png", Texture.class);
        manager.load("images/objects/sting/stinganim3.png", Texture.class);
        manager.load("images/objects/sting/stinganim4.png", Texture.class);
        manager.load("images/objects/sting/stinganim5.png", Texture.class);
        // The left and right shooter images are separate files, as with the flamethrower.
        manager.load("images/objects/straightShooter/StraightShooterLeft.png", Texture.class);
        manager.load("images/objects/straightShooter/StraightShooterRight.png", Texture.class);
        // Five bullet frames, 1 to 5, directly in the bullet folder.
        manager.load("images/objects/straightShooter/bullet/1.png", Texture.class);
        manager.load("images/objects/straightShooter/bullet/2.png", Texture.class);
        manager.load("images/objects/straightShooter/bullet/3.png", Texture.class);
        manager.load("images/objects/straightShooter/bullet/4.png", Texture.class);
        manager.load("images/objects/straightShooter/bullet/5.png", Texture.class);
        // A second set of five bullet frames in the right subfolder. They are separate keys from
        // the five frames just above.
        manager.load("images/objects/straightShooter/bullet/right/1.png", Texture.class);
        manager.load("images/objects/straightShooter/bullet/right/2.png", Texture.class);
        manager.load("images/objects/straightShooter/bullet/right/3.png", Texture.class);
        manager.load("images/objects/straightShooter/bullet/right/4.png", Texture.class);
        manager.load("images/objects/straightShooter/bullet/right/5.png", Texture.class);
        // Three moving platform frames, then a single temporaryPlatform.png followed by
        // temporaryPlatform2 to temporaryPlatform4.
        manager.load("images/objects/temporaryPlatform/movingtemporaryPlatform1.png", Texture.class);
        manager.load("images/objects/temporaryPlatform/movingtemporaryPlatform2.png", Texture.class);
        manager.load("images/objects/temporaryPlatform/movingtemporaryPlatform3.png", Texture.class);
        manager.load("images/objects/temporaryPlatform/temporaryPlatform.png", Texture.class);
        manager.load("images/objects/temporaryPlatform/temporaryPlatform2.png", Texture.class);
        manager.load("images/objects/temporaryPlatform/temporaryPlatform3.png", Texture.class);
        manager.load("images/objects/temporaryPlatform/temporaryPlatform4.png", Texture.class);
        // Six trampolin frames, 1 to 6.
        manager.load("images/objects/trampolin/1.png", Texture.class);
        manager.load("images/objects/trampolin/2.png", Texture.class);
        manager.load("images/objects/trampolin/3.png", Texture.class);
        manager.load("images/objects/trampolin/4.png", Texture.class);
        manager.load("images/objects/trampolin/5.png", Texture.class);
        manager.load("images/objects/trampolin/6.png", Texture.class);
        // Six slime frames named walk1 to walk6, in a subfolder of trampolin.
        manager.load("images/objects/trampolin/slime/walk1.png", Texture.class);
        manager.load("images/objects/trampolin/slime/walk2.png", Texture.class);
        manager.load("images/objects/trampolin/slime/walk3.png", Texture.class);
        manager.load("images/objects/trampolin/slime/walk4.png", Texture.class);
        manager.load("images/objects/trampolin/slime/walk5.png", Texture.class);
        manager.load("images/objects/trampolin/slime/walk6.png", Texture.class);
        // Four treasure frames, 1 to 4.
        manager.load("images/objects/treasure/1.png", Texture.class);
        manager.load("images/objects/treasure/2.png", Texture.class);
        manager.load("images/objects/treasure/3.png", Texture.class);
        manager.load("images/objects/treasure/4.png", Texture.class);
        // Six wheel shooter frames, 1 to 6.
        manager.load("images/objects/wheel/shooter/1.png", Texture.class);
        manager.load("images/objects/wheel/shooter/2.png", Texture.class);
        manager.load("images/objects/wheel/shooter/3.png", Texture.class);
        manager.load("images/objects/wheel/shooter/4.png", Texture.class);
        manager.load("images/objects/wheel/shooter/5.png", Texture.class);
        manager.load("images/objects/wheel/shooter/6.png", Texture.class);
        // Four trap frames plus a single TrapSpikes1 image in the same folder.
        manager.load("images/objects/wheel/trap/1.png", Texture.class);
        manager.load("images/objects/wheel/trap/2.png", Texture.class);
        manager.load("images/objects/wheel/trap/3.png", Texture.class);
        manager.load("images/objects/wheel/trap/4.png", Texture.class);
        manager.load("images/objects/wheel/trap/TrapSpikes1.png", Texture.class);
        // Four wheelBullet frames, 1 to 4.
        manager.load("images/objects/wheel/wheelBullet/1.png", Texture.class);
        manager.load("images/objects/wheel/wheelBullet/2.png", Texture.class);
        manager.load("images/objects/wheel/wheelBullet/3.png", Texture.class);
        manager.load("images/objects/wheel/wheelBullet/4.png", Texture.class);

        //HEROS
        manager.load("images/heros/one/bang/bang1.png", Texture.class);
        // Hero one's bang files are named bang1 to bang4, while hero two's further down are plain
        // 1 to 4. Code shared by both heroes cannot build one name pattern for both sets.
        manager.load("images/heros/one/bang/bang2.png", Texture.class);
        manager.load("images/heros/one/bang/bang3.png", Texture.class);
        manager.load("images/heros/one/bang/bang4.png", Texture.class);
        // Ten dead files, 1 to 9 plus 99.
        manager.load("images/heros/one/dead/1.png", Texture.class);
        manager.load("images/heros/one/dead/2.png", Texture.class);
        manager.load("images/heros/one/dead/3.png", Texture.class);
        manager.load("images/heros/one/dead/4.png", Texture.class);
        manager.load("images/heros/one/dead/5.png", Texture.class);
        manager.load("images/heros/one/dead/6.png", Texture.class);
        manager.load("images/heros/one/dead/7.png", Texture.class);
        manager.load("images/heros/one/dead/8.png", Texture.class);
        manager.load("images/heros/one/dead/9.png", Texture.class);
        manager.load("images/heros/one/dead/99.png", Texture.class);
        // Hero one's idle image is a single file in the hero folder, while hero two's is
        // idle/1.png. The two paths have different shapes.
        manager.load("images/heros/one/herooneidle.png", Texture.class);
        // Eight hurt frames, 1 to 8.
        manager.load("images/heros/one/hurt/1.png", Texture.class);
        manager.load("images/heros/one/hurt/2.png", Texture.class);
        manager.load("images/heros/one/hurt/3.png", Texture.class);
        manager.load("images/heros/one/hurt/4.png", Texture.class);
        manager.load("images/heros/one/hurt/5.png", Texture.class);
        manager.load("images/heros/one/hurt/6.png", Texture.class);
        manager.load("images/heros/one/hurt/7.png", Texture.class);
        manager.load("images/heros/one/hurt/8.png", Texture.class);
        // Jump frames mix two naming schemes: 1, 2, 7, 8, 9 and 99 are plain numbers, while frames
        // 3 to 6 are named heroonejump3 to heroonejump6. A counter reaching 3 must switch pattern,
        // or it asks for an unqueued 3.png.
        manager.load("images/heros/one/jump/1.png", Texture.class);
        manager.load("images/heros/one/jump/2.png", Texture.class);
        manager.load("images/heros/one/jump/7.png", Texture.class);
        manager.load("images/heros/one/jump/8.png", Texture.class);
        manager.load("images/heros/one/jump/9.png", Texture.class);
        manager.load("images/heros/one/jump/99.png", Texture.class);
        manager.load("images/heros/one/jump/heroonejump3.png", Texture.class);
        manager.load("images/heros/one/jump/heroonejump4.png", Texture.class);
        manager.load("images/heros/one/jump/heroonejump5.png", Texture.class);
        manager.load("images/heros/one/jump/heroonejump6.png", Texture.class);
        // Eight run frames, 1 to 8.
        manager.load("images/heros/one/run/1.png", Texture.class);
        manager.load("images/heros/one/run/2.png", Texture.class);
        manager.load("images/heros/one/run/3.png", Texture.class);
        manager.load("images/heros/one/run/4.png", Texture.class);
        manager.load("images/heros/one/run/5.png", Texture.class);
        manager.load("images/heros/one/run/6.png", Texture.class);
        manager.load("images/heros/one/run/7.png", Texture.class);
        manager.load("images/heros/one/run/8.png", Texture.class);
        // Five shoot frames, 1 to 5.
        manager.load("images/heros/one/shoot/1.png", Texture.class);
        manager.load("images/heros/one/shoot/2.png", Texture.class);
        manager.load("images/heros/one/shoot/3.png", Texture.class);
        manager.load("images/heros/one/shoot/4.png", Texture.class);
        manager.load("images/heros/one/shoot/5.png", Texture.class);
        // Hero two's files follow the same folder layout as hero one's, but with plain numbered
        // names throughout.
        manager.load("images/heros/two/bang/1.png", Texture.class);
        manager.load("images/heros/two/bang/2.png", Texture.class);
        manager.load("images/heros/two/bang/3.png", Texture.class);
        manager.load("images/heros/two/bang/4.png", Texture.class);
        // Ten dead files, 1 to 9 plus 99.
        manager.load("images/heros/two/dead/1.png", Texture.class);
        manager.load("images/heros/two/dead/2.png", Texture.class);
        manager.load("images/heros/two/dead/3.png", Texture.class);
        manager.load("images/heros/two/dead/4.png", Texture.class);
        manager.load("images/heros/two/dead/5.png", Texture.class);
        manager.load("images/heros/two/dead/6.png", Texture.class);
        manager.load("images/heros/two/dead/7.png", Texture.class);
        manager.load("images/heros/two/dead/8.png", Texture.class);
        manager.load("images/heros/two/dead/9.png", Texture.class);
        manager.load("images/heros/two/dead/99.png", Texture.class);
        // Eight hurt frames, 1 to 8.
        manager.load("images/heros/two/hurt/1.png", Texture.class);
        manager.load("images/heros/two/hurt/2.png", Texture.class);
        manager.load("images/heros/two/hurt/3.png", Texture.class);
        manager.load("images/heros/two/hurt/4.png", Texture.class);
        manager.load("images/heros/two/hurt/5.png", Texture.class);
        manager.load("images/heros/two/hurt/6.png", Texture.class);
        manager.load("images/heros/two/hurt/7.png", Texture.class);
        manager.load("images/heros/two/hurt/8.png", Texture.class);
        // The idle image for hero two sits in its own folder as 1.png.
        manager.load("images/heros/two/idle/1.png", Texture.class);
        // Ten jump files, 1 to 9 plus 99, all plain numbers, unlike hero one's mixed jump names.
        manager.load("images/heros/two/jump/1.png", Texture.class);
        manager.load("images/heros/two/jump/2.png", Texture.class);
        manager.load("images/heros/two/jump/3.png", Texture.class);
        manager.load("images/heros/two/jump/4.png", Texture.class);
        manager.load("images/heros/two/jump/5.png", Texture.class);
        manager.load("images/heros/two/jump/6.png", Texture.class);
        manager.load("images/heros/two/jump/7.png", Texture.class);
        manager.load("images/heros/two/jump/8.png", Texture.class);
        manager.load("images/heros/two/jump/9.png", Texture.class);
        manager.load("images/heros/two/jump/99.png", Texture.class);
        // Eight run frames, 1 to 8.
        manager.load("images/heros/two/run/1.png", Texture.class);
        manager.load("images/heros/two/run/2.png", Texture.class);
        manager.load("images/heros/two/run/3.png", Texture.class);
        manager.load("images/heros/two/run/4.png", Texture.class);
        manager.load("images/heros/two/run/5.png", Texture.class);
        manager.load("images/heros/two/run/6.png", Texture.class);
        manager.load("images/heros/two/run/7.png", Texture.class);
        manager.load("images/heros/two/run/8.png", Texture.class);
        // Five shoot frames, 1 to 5.
        manager.load("images/heros/two/shoot/1.png", Texture.class);
        manager.load("images/heros/two/shoot/2.png", Texture.class);
        manager.load("images/heros/two/shoot/3.png", Texture.class);
        manager.load("images/heros/two/shoot/4.png", Texture.class);
        manager.load("images/heros/two/shoot/5.png", Texture.class);

        //MENU
        manager.load("menuPlayScreen/adVideo.png", Texture.class);
        // Character select images: hero one has selected and unlocked images, and hero two has
        // locked, selected and unlocked ones.
        manager.load("menuPlayScreen/charSelect/heroOneSelected.png", Texture.class);
        manager.load("menuPlayScreen/charSelect/heroOneUnlocked.png", Texture.class);
        manager.load("menuPlayScreen/charSelect/heroTwoLocked.png", Texture.class);
        manager.load("menuPlayScreen/charSelect/heroTwoSelected.png", Texture.class);
        manager.load("menuPlayScreen/charSelect/heroTwoUnlocked.png", Texture.class);
        // Two option images, one for each music state.
        manager.load("menuPlayScreen/options/musicOff.png", Texture.class);
        manager.load("menuPlayScreen/options/musicOn.png", Texture.class);
        manager.load("menuPlayScreen/shop/explanation.png", Texture.class);
        manager.load("menuPlayScreen/shop/fbButton.png", Texture.class);
        manager.load("menuPlayScreen/shop/nextPageButton.png", Texture.class);
        // Eight purchase images, four coin amounts and four dino amounts. They match the eight
        // ...Clicked methods below: 100, 220, 330 and 450 coins, and 25, 55, 85 and 120 dinos.
        manager.load("menuPlayScreen/shop/purchase100coins.png", Texture.class);
        manager.load("menuPlayScreen/shop/purchase120dinos.png", Texture.class);
        manager.load("menuPlayScreen/shop/purchase220coins.png", Texture.class);
        manager.load("menuPlayScreen/shop/purchase25dinos.png", Texture.class);
        manager.load("menuPlayScreen/shop/purchase330coins.png", Texture.class);
        manager.load("menuPlayScreen/shop/purchase450coins.png", Texture.class);
        manager.load("menuPlayScreen/shop/purchase55dinos.png", Texture.class);
        manager.load("menuPlayScreen/shop/purchase85dinos.png", Texture.class);

        //LEVEL BUTTONS
        manager.load("levelbuttons/backButton.png", Texture.class);
        // Level buttons are listed alphabetically, so 10.png appears right after 1.png in each
        // region folder. Each region folder holds ten buttons, 1 to 10.
        manager.load("levelbuttons/bonusButton.png", Texture.class);
        manager.load("levelbuttons/castleButton.png", Texture.class);
        manager.load("levelbuttons/castleDoneButton.png", Texture.class);
        manager.load("levelbuttons/charbutton.png", Texture.class);
        // Ten desert level buttons, 1 to 10.
        manager.load("levelbuttons/desert/1.png", Texture.class);
        manager.load("levelbuttons/desert/10.png", Texture.class);
        manager.load("levelbuttons/desert/2.png", Texture.class);
        manager.load("levelbuttons/desert/3.png", Texture.class);
        manager.load("levelbuttons/desert/4.png", Texture.class);
        manager.load("levelbuttons/desert/5.png", Texture.class);
        manager.load("levelbuttons/desert/6.png", Texture.class);
        manager.load("levelbuttons/desert/7.png", Texture.class);
        manager.load("levelbuttons/desert/8.png", Texture.class);
        manager.load("levelbuttons/desert/9.png", Texture.class);
        // Each region has a plain button, a Done button and, further down, a disabled button,
        // three images per region.
        manager.load("levelbuttons/desertButton.png", Texture.class);
        manager.load("levelbuttons/desertDoneButton.png", Texture.class);
        // Disabled variants, one per region plus two general ones. Their file names are in
        // lower-case region form, such as disableddesertButton, which differs from the camel-case
        // region buttons.
        manager.load("levelbuttons/disabledButton.png", Texture.class);
        manager.load("levelbuttons/disabledLevelButton.png", Texture.class);
        manager.load("levelbuttons/disabledcastleButton.png", Texture.class);
        manager.load("levelbuttons/disableddesertButton.png", Texture.class);
        manager.load("levelbuttons/disabledlavacaveButton.png", Texture.class);
        manager.load("levelbuttons/disabledrainforestButton.png", Texture.class);
        manager.load("levelbuttons/disabledwinterButton.png", Texture.class);
        // Ten grassland level buttons, 1 to 10.
        manager.load("levelbuttons/grassland/1.png", Texture.class);
        manager.load("levelbuttons/grassland/10.png", Texture.class);
        manager.load("levelbuttons/grassland/2.png", Texture.class);
        manager.load("levelbuttons/grassland/3.png", Texture.class);
        manager.load("levelbuttons/grassland/4.png", Texture.class);
        manager.load("levelbuttons/grassland/5.png", Texture.class);
        manager.load("levelbuttons/grassland/6.png", Texture.class);
        manager.load("levelbuttons/grassland/7.png", Texture.class);
        manager.load("levelbuttons/grassland/8.png", Texture.class);
        manager.load("levelbuttons/grassland/9.png", Texture.class);
        manager.load("levelbuttons/grasslandButton.png", Texture.class);
        manager.load("levelbuttons/grasslandDoneButton.png", Texture.class);
        manager.load("levelbuttons/later.png", Texture.class);
        // Ten lavacave level buttons, 1 to 10.
        manager.load("levelbuttons/lavacave/1.png", Texture.class);
        manager.load("levelbuttons/lavacave/10.png", Texture.class);
        manager.load("levelbuttons/lavacave/2.png", Texture.class);
        manager.load("levelbuttons/lavacave/3.png", Texture.class);
        manager.load("levelbuttons/lavacave/4.png", Texture.class);
        manager.load("levelbuttons/lavacave/5.png", Texture.class);
        manager.load("levelbuttons/lavacave/6.png", Texture.class);
        manager.load("levelbuttons/lavacave/7.png", Texture.class);
        manager.load("levelbuttons/lavacave/8.png", Texture.class);
        manager.load("levelbuttons/lavacave/9.png", Texture.class);
        manager.load("levelbuttons/lavacaveButton.png", Texture.class);
        manager.load("levelbuttons/lavacaveDoneButton.png", Texture.class);
        manager.load("levelbuttons/menu.png", Texture.class);
        manager.load("levelbuttons/never.png", Texture.class);
        manager.load("levelbuttons/optionbutton.png", Texture.class);
        manager.load("levelbuttons/playButton.png", Texture.class);
        // Ten rainforest level buttons, 1 to 10.
        manager.load("levelbuttons/rainforest/1.png", Texture.class);
        manager.load("levelbuttons/rainforest/10.png", Texture.class);
        manager.load("levelbuttons/rainforest/2.png", Texture.class);
        manager.load("levelbuttons/rainforest/3.png", Texture.class);
        manager.load("levelbuttons/rainforest/4.png", Texture.class);
        manager.load("levelbuttons/rainforest/5.png", Texture.class);
        manager.load("levelbuttons/rainforest/6.png", Texture.class);
        manager.load("levelbuttons/rainforest/7.png", Texture.class);
        manager.load("levelbuttons/rainforest/8.png", Texture.class);
        manager.load("levelbuttons/rainforest/9.png", Texture.class);
        manager.load("levelbuttons/rainforestButton.png", Texture.class);
        manager.load("levelbuttons/rainforestDoneButton.png", Texture.class);
        // Single button images, each loaded whole.
        manager.load("levelbuttons/rateUs.png", Texture.class);
        manager.load("levelbuttons/restart.png", Texture.class);
        manager.load("levelbuttons/shopbutton.png", Texture.class);
        manager.load("levelbuttons/vdButton.png", Texture.class);
        // Ten winter level buttons, 1 to 10.
        manager.load("levelbuttons/winter/1.png", Texture.class);
        manager.load("levelbuttons/winter/10.png", Texture.class);
        manager.load("levelbuttons/winter/2.png", Texture.class);
        manager.load("levelbuttons/winter/3.png", Texture.class);
        manager.load("levelbuttons/winter/4.png", Texture.class);
        manager.load("levelbuttons/winter/5.png", Texture.class);
        manager.load("levelbuttons/winter/6.png", Texture.class);
        manager.load("levelbuttons/winter/7.png", Texture.class);
        manager.load("levelbuttons/winter/8.png", Texture.class);
        manager.load("levelbuttons/winter/9.png", Texture.class);
        manager.load("levelbuttons/winterButton.png", Texture.class);
        manager.load("levelbuttons/winterDoneButton.png", Texture.class);

        //PRIVACY POLICY
        manager.load("images/privacyPolicy/acceptButton.png", Texture.class);
        // Two privacy policy images: the page and its accept button.
        manager.load("images/privacyPolicy/privacyPolicy.png", Texture.class);

        //FONTS
        manager.load("font/debussy.fnt", BitmapFont.class);
        // Each BitmapFont entry also pulls in the page images its .fnt file names. Those image
        // files must sit where the .fnt expects them, although they are not listed here.
        manager.load("font/white.fnt", BitmapFont.class);

        //UPGRADE
        manager.load("images/upgrade/background.png", Texture.class);
        // Upgrade screen images. purchase330coins and purchase85dinos also exist under
        // menuPlayScreen/shop, but different paths are different keys, so each is loaded twice as
        // separate textures.
        manager.load("images/upgrade/coin.png", Texture.class);
        manager.load("images/upgrade/dino.png", Texture.class);
        manager.load("images/upgrade/dinobutton.png", Texture.class);
        manager.load("images/upgrade/moneybutton.png", Texture.class);
        manager.load("images/upgrade/playButton.png", Texture.class);
        manager.load("images/upgrade/purchase330coins.png", Texture.class);
        manager.load("images/upgrade/purchase85dinos.png", Texture.class);
        manager.load("images/upgrade/weaponupgrade.png", Texture.class);
        manager.load("images/upgrade/weaponwindow.png", Texture.class);
        manager.load("images/upgrade/windowhearts.png", Texture.class);

        //CONTROLLER
        manager.load("images/controller/controllerbabyshot.png", Texture.class);
        // Eight controller images, one for each named state.
        manager.load("images/controller/controllerempty.png", Texture.class);
        manager.load("images/controller/controllerleft.png", Texture.class);
        manager.load("images/controller/controllerpaused.png", Texture.class);
        manager.load("images/controller/controllerright.png", Texture.class);
        manager.load("images/controller/controllershot.png", Texture.class);
        manager.load("images/controller/controllerspecial.png", Texture.class);
        manager.load("images/controller/controllerup.png", Texture.class);

        //SCREEN BACKGROUNDS
        manager.load("images/screenBackgrounds/bgCastleScreen.png", Texture.class);
        // Eight full-screen backgrounds, one for the menu, one for stage selection and one for
        // each of the six regions.
        manager.load("images/screenBackgrounds/bgDesertScreen.png", Texture.class);
        manager.load("images/screenBackgrounds/bgGrasslandScreen.png", Texture.class);
        manager.load("images/screenBackgrounds/bgLavacaveScreen.png", Texture.class);
        manager.load("images/screenBackgrounds/bgMenuScreen.png", Texture.class);
        manager.load("images/screenBackgrounds/bgRainforestScreen.png", Texture.class);
        manager.load("images/screenBackgrounds/bgStageScreen.png", Texture.class);
        manager.load("images/screenBackgrounds/bgWinterScreen.png", Texture.class);

        // Blocks the calling thread until the whole queue is loaded, so create() does not return
        // and no frame is drawn in the meantime. A missing or unreadable file throws here, and
        // create() ends before any screen is set.
        manager.finishLoading();

        // Safe to build now, because every asset is already loaded. setScreen shows the new screen
        // and gives it the current size. Passing this lets the menu switch screens later through
        // the same Game.
        this.setScreen(new MenuPlayScreen(this));
    }

    /**
     * Sets whether ads show and asks the handler to show or load both ad kinds. It reads static
     * state only and needs the handler set by the constructor.
     */
    public static void adTest(){
        // Only adStop equal to 1 turns ads off. Any other value, such as 0 or 2, takes the else
        // branch and turns them on.
        if(MenuPlayScreen.adStop==1){
            myRequestHandler.showAds(false);
        }
        else {
            myRequestHandler.showAds(true);
        }
        // These two calls follow either branch, so they run even when ads were just switched off;
        // the handler decides what they do in that state.
        myRequestHandler.showOrLoadInterstital();
        myRequestHandler.showOrLoadVideo();
    }

    /**
     * Polled rather than event-driven: it does nothing unless MenuHud has set its flag, so it can
     * be called every frame.
     */
    public static void is100coinsClicked(){
        if(MenuHud.purchase100coinsPressed) {
            // The handler is called before the flag is cleared. If this call throws, the flag
            // stays true and the next poll tries the purchase again.
            myRequestHandler.coins100isClicked();
            // Clearing the flag makes one press produce one handler call, even though this method
            // is polled repeatedly.
            MenuHud.purchase100coinsPressed = false;
        }
    }
    /**
     * Same poll-and-clear steps as the 100-coin method, using the 220-coin flag and handler call.
     */
    public static void is220coinsClicked(){
        if(MenuHud.purchase220coinsPressed) {
            myRequestHandler.coins220isClicked();
            // Cleared after the handler returns, so one press triggers one call.
            MenuHud.purchase220coinsPressed = false;
        }
    }
    /**
     * Same poll-and-clear steps for the 330-coin offer.
     */
    public static void is330coinsClicked(){
        if(MenuHud.purchase330coinsPressed) {
            myRequestHandler.coins330isClicked();
            MenuHud.purchase330coinsPressed = false;
        }
    }
    /**
     * Same poll-and-clear steps for the 450-coin offer.
     */
    public static void is450coinsClicked(){
        if(MenuHud.purchase450coinsPressed) {
            myRequestHandler.coins450isClicked();
            MenuHud.purchase450coinsPressed = false;
        }
    }
    /**
     * Same poll-and-clear steps for the 25-dino offer. The flag is named with "dinos", while the
     * method name uses "dino".
     */
    public static void is25dinoClicked(){
        if(MenuHud.purchase25dinosPressed) {
            myRequestHandler.dino25isClicked();
            MenuHud.purchase25dinosPressed = false;
        }
    }
    /**
     * Same poll-and-clear steps for the 55-dino offer.
     */
    public static void is55dinoClicked(){
        if(MenuHud.purchase55dinosPressed) {
            myRequestHandler.dino55isClicked();
            MenuHud.purchase55dinosPressed = false;
        }
    }
    /**
     * Same poll-and-clear steps for the 85-dino offer.
     */
    public static void is85dinoClicked(){
        if(MenuHud.purchase85dinosPressed) {
            myRequestHandler.dino85isClicked();
            MenuHud.purchase85dinosPressed = false;
        }
    }
    /**
     * Same poll-and-clear steps for the 120-dino offer. It is the last of the eight purchase
     * pollers, one for each shop image queued above.
     */
    public static void is120dinoClicked(){
        if(MenuHud.purchase120dinosPressed) {
            myRequestHandler.dino120isClicked();
            MenuHud.purchase120dinosPressed = false;
        }
    }

    /**
     * Called by the framework every frame.
     */
    @Override
    public void render() {
        // Passes the frame on to the current screen with the time since the last frame. Game does
        // nothing here if no screen is set.
        super.render();
    }

    /**
     * Called once when the application closes.
     */
    @Override
    public void dispose() {
        // Runs first so the current screen is hidden while its assets and the batch still exist.
        super.dispose();
        // Unloads every asset the manager holds. Any Texture, Sound, Music or BitmapFont taken
        // from it becomes unusable after this.
        manager.dispose();
        // Released last, after the screen and the assets that are drawn through it.
        batch.dispose();
    }

}
