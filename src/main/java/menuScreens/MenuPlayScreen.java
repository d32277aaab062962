/*
 * The main menu screen. Its constructor opens about thirty named libGDX Preferences stores into
 * static fields and writes default values on the first start. It then loads one of two tiled
 * background maps at random, builds a zero-gravity Box2D world with menu enemies, creates the two
 * HUDs and starts the menu music. On each frame, render calls handleInput first, then update, then
 * draws. handleInput reads boolean button flags on menuHud and, from them, sets the static panel
 * number stageHudder, changes stored values, plays sounds or switches to a level screen. The
 * static getters and setters need the constructor to have run first, because they use the
 * Preferences fields it assigns.
 */
package menuScreens;

import Scenes.Hud;

import Screens.CastleScreen;
import Screens.DesertScreen;
import Screens.GrasslandScreen;
import Screens.LavaScreen;
import Screens.RainforestScreen;
import Screens.WinterScreen;

import Tools.WorldContactListener;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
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
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Implements Screen so the game can show it with setScreen and drive it through render, resize and
 * dispose. The game's render loop calls it each frame.
 */
public class MenuPlayScreen extends ApplicationAdapter implements Screen {

    /**
     * The game instance, used to switch screens when a level is chosen and to check which screen
     * is active.
     */
    private BreedingSeason game;
    private OrthographicCamera gamecam;
    private Viewport gamePort;
    private TmxMapLoader maploader;
    /**
     * Filled in the constructor with one of two background maps, chosen at random.
     */
    private TiledMap map;
    private OrthogonalTiledMapRenderer renderer;
    /**
     * Zero-gravity physics world. The menu enemies are updated after each step of this world.
     */
    private World world;
    /**
     * Given this screen after the map and world exist. It supplies the enemy list that is updated
     * and drawn each frame.
     */
    private MenuWorldCreator menuCreator;
    public StageHud stageHud;
    /**
     * Rebuilt with a new instance after most handled buttons. Its press flags are the input that
     * handleInput reads.
     */
    public MenuHud menuHud;

    /**
     * Each store is opened by name in the constructor. All the static getters and setters below
     * dereference these fields, so they are null until a MenuPlayScreen has been constructed.
     */
    public static Preferences grasslandPref;
    public static Preferences desertPref;
    public static Preferences lavaPref;
    public static Preferences winterPref;
    public static Preferences rainforestPref;
    public static Preferences castlePref;
    public static Preferences rateUsPref;
    public static Preferences adBlockPref;
    public static Preferences charSelectPref;
    public static Preferences heroTwoLockedPref;
    public static Preferences musicPref;
    public static Preferences fbButtonPref;
    public static Preferences firstStartPref;
    public static Preferences coinsTotalPref;
    public static Preferences livesTotalPref;
    public static Preferences ammuTotalPref;
    public static Preferences bangedDinoTotalPref;
    public static Preferences strengthWeaponPref;
    public static Preferences desertLevelOverviewPref;
    public static Preferences lavaLevelOverviewPref;
    public static Preferences winterLevelOverviewPref;
    public static Preferences rainLevelOverviewPref;
    public static Preferences castleLevelOverviewPref;
    public static Preferences purchase100coinsPref;
    public static Preferences purchase220coinsPref;
    public static Preferences purchase330coinsPref;
    public static Preferences purchase450coinsPref;
    public static Preferences purchase25dinosPref;
    public static Preferences purchase55dinosPref;
    public static Preferences purchase85dinosPref;
    public static Preferences purchase120dinosPref;
    public static Preferences policyAcceptPref;

    /**
     * Reset to 0 each time the menu is constructed.
     */
    public static int levelSelect;

    /**
     * Static, so the music toggle can stop or restart the instance that the constructor started.
     */
    public static Music music;

    /**
     * False after construction. When true, update is skipped and the pause image is drawn over the
     * enemies.
     */
    public boolean paused;
    public boolean winwin;
    public static boolean win;
    public long timeSinceWin;

    /**
     * Set to the current time in milliseconds when the menu is constructed.
     */
    public static long timeVideoAd;
    /**
     * Panel number set by this class. The values used are 0 after back, accept, hero one, rate,
     * later and never; 1 for play; 2 for character select; 3 for shop; 4 for options; 5 for next
     * page; 6 for the rating prompt; 7 for the policy prompt.
     */
    public static int stageHudder;
    /**
     * Reset to 0 right before each call to BreedingSeason.adTest.
     */
    public static int adStop;


    Texture texture;

    /**
     * The order matters. All Preferences are opened before any getter or setter runs. The rating
     * check runs before the policy check, so 7 can replace 6. The map and world exist before
     * MenuWorldCreator is built.
     */
    public MenuPlayScreen(BreedingSeason game){
        this.game = game;
        gamecam = new OrthographicCamera();
        // The world is 6.4 by 4.8 units, a 4:3 area stretched to fill any window size without
        // black bars.
        gamePort = new StretchViewport(6.4f, 4.8f, gamecam);

        maploader = new TmxMapLoader();

        timeVideoAd = TimeUtils.millis();

        levelSelect = 0;
        // getPreferences opens the named store, or creates it if it doesn't exist. The static
        // fields are reassigned on every construction.
        grasslandPref = Gdx.app.getPreferences("grasslandPref");
        desertPref = Gdx.app.getPreferences("desertPref");
        lavaPref = Gdx.app.getPreferences("lavaPref");
        winterPref = Gdx.app.getPreferences("winterPref");
        rainforestPref = Gdx.app.getPreferences("rainforestPref");
        castlePref = Gdx.app.getPreferences("castlePref");

        if(grasslandPref == null) {
          setGrasslandPref(1);
        }

        if(desertPref == null) {
            setDesertPref(1);
        }


        if(lavaPref == null){
            setLavaPref(1);
        }

        if(winterPref == null){
            setWinterPref(1);
        }

        if(rainforestPref == null){
            setRainforestPref(1);
        }

        if(castlePref == null){
            setCastlePref(1);
        }

        // These stores are opened before the first-start check, because that block calls setters
        // on every one of them.
        rateUsPref = Gdx.app.getPreferences("rateUsPref");
        charSelectPref = Gdx.app.getPreferences("charSelectPref");
        heroTwoLockedPref = Gdx.app.getPreferences("isHeroTwoLockedPref");
        musicPref = Gdx.app.getPreferences("musicPref");
        fbButtonPref = Gdx.app.getPreferences("fbButtonPref");
        desertLevelOverviewPref = Gdx.app.getPreferences("desertLevelOverviewPref");
        lavaLevelOverviewPref = Gdx.app.getPreferences("lavaLevelOverviewPref");
        winterLevelOverviewPref = Gdx.app.getPreferences("winterLevelOverviewPref");
        rainLevelOverviewPref = Gdx.app.getPreferences("rainLevelOverviewPref");
        castleLevelOverviewPref = Gdx.app.getPreferences("castleLevelOverviewPref");
        firstStartPref = Gdx.app.getPreferences("firstStartPref");
        coinsTotalPref = Gdx.app.getPreferences("coinsTotalPref");
        ammuTotalPref = Gdx.app.getPreferences("ammuTotalPref");
        livesTotalPref = Gdx.app.getPreferences("livesTotalPref");
        bangedDinoTotalPref = Gdx.app.getPreferences("bangedDinoTotalPref");
        strengthWeaponPref = Gdx.app.getPreferences("strengthWeaponPref");
        purchase100coinsPref = Gdx.app.getPreferences("purchase100coinsPref");
        purchase220coinsPref = Gdx.app.getPreferences("purchase220coinsPref");
        purchase330coinsPref = Gdx.app.getPreferences("purchase330coinsPref");
        purchase450coinsPref = Gdx.app.getPreferences("purchase450coinsPref");
        purchase25dinosPref = Gdx.app.getPreferences("purchase25dinosPref");
        purchase55dinosPref = Gdx.app.getPreferences("purchase55dinosPref");
        purchase85dinosPref = Gdx.app.getPreferences("purchase85dinosPref");
        purchase120dinosPref = Gdx.app.getPreferences("purchase120dinosPref");
        adBlockPref = Gdx.app.getPreferences("adBlockPref");
        policyAcceptPref = Gdx.app.getPreferences("policyAcceptPref");


        // getInteger returns 0 for a missing key, so on a fresh install this reads 0 and the block
        // runs. It seeds 0 coins, 3 lives, 25 ammo, weapon strength 1, hero one selected, music
        // on, every level stage at 1 and every unlock, purchase and rating flag at 0. Once
        // firstStartPref is flushed as 1, later starts skip the block.
        if(getFirstStartPref() != 1) {      //Erstellen, falls er noch nicht existiert.
            setpolicyAcceptPref(0);
            setCoinsTotalPref(0);
            setLivesTotalPref(3);
            setAmmuTotalPref(25);
            setBangedDinoTotalPref(0);
            setFirstStartPref(1);
            setStrengthWeaponPref(1);
            setrateUsPref(0);
            setDesertLevelOverviewPref(0);
            setLavaLevelOverviewPref(0);
            setWinterLevelOverviewPref(0);
            setRainLevelOverviewPref(0);
            setCastleLevelOverviewPref(0);
            setAdBlockPref(0);
            setPurchase100coinsPref(0);
            setPurchase220coinsPref(0);
            setPurchase330coinsPref(0);
            setPurchase450coinsPref(0);
            setPurchase25dinosPref(0);
            setPurchase55dinosPref(0);
            setPurchase85dinosPref(0);
            setPurchase120dinosPref(0);
            setGrasslandPref(1);
            setDesertPref(1);
            setLavaPref(1);
            setWinterPref(1);
            setRainforestPref(1);
            setCastlePref(1);
            setHeroTwoLockedPref(0);
            setCharSelectPref(1);
            setMusicPref(1);
            setfbButtonPref(0);

        }

        // The counter rises by one per menu construction while rating is still 0. Example: it goes
        // from 3 to 4 on one construction, the next check resets it to 0 and sets panel 6.
        if(getrateUsPref() == 0) {
            BreedingSeason.rateUsCounter++;
        }

        // This check runs even after rating is set, but the counter no longer rises then.
        if(BreedingSeason.rateUsCounter >= 4){
            BreedingSeason.rateUsCounter = 0;
            stageHudder = 6;
        }


        // Debug output of the current counter.
        System.out.println("rateUsCounter: " + BreedingSeason.rateUsCounter);

        adStop = 0;
        // adStop is cleared first, then BreedingSeason runs its ad check.
        BreedingSeason.adTest();





        // menuPlayScreen.tmx oder menuPlayScreen2.tmx wird zufällig geladen
        int zufallszahl = (int) ((Math.random() * 2) + 1);
        // Math.random()*2 lies in [0,2). Adding 1 and casting gives 1 or 2, each with about equal
        // chance, so either background map can appear.
        if(zufallszahl == 1) {
            map = maploader.load("menuPlayScreen/levels/menuPlayScreen.tmx");
        }else{
            map = maploader.load("menuPlayScreen/levels/menuPlayScreen2.tmx");
        }
        // A unit scale of 1/PPM turns tile pixels into world units. A map whose pixel width is
        // 6.4*PPM then exactly fills the viewport width.
        renderer = new OrthogonalTiledMapRenderer(map, 1 / BreedingSeason.PPM);
        // Centres the camera on the world, at (3.2, 2.4), so the whole 6.4 by 4.8 area is in view.
        gamecam.position.set(gamePort.getWorldWidth() / 2, gamePort.getWorldHeight() / 2, 0);



        // No gravity. The true flag lets resting bodies sleep.
        world = new World(new Vector2(0,0), true);

        // Constructed only after map and world are assigned, so anything it reads through getMap
        // or getWorld is ready.
        menuCreator = new MenuWorldCreator(this);

        // Runs after the rating check, so the policy prompt (7) replaces the rating prompt (6)
        // until the policy is accepted.
        if(getpolicyAcceptPref() == 0){
            stageHudder = 7;
        }

        // Both HUDs draw with the shared batch from BreedingSeason.
        stageHud = new StageHud(BreedingSeason.batch);
        menuHud = new MenuHud(BreedingSeason.batch);

        paused = false;

        win = false;

        timeSinceWin = 0;

        // Routes Box2D collisions in the menu world to WorldContactListener.
        world.setContactListener(new WorldContactListener());

        // Any non-zero music setting starts the track. manager.get requires the asset to be loaded
        // already, and throws otherwise.
        if(getMusicPref() != 0){
            music = BreedingSeason.manager.get("audio/music/bsmenumusic.ogg", Music.class);
            music.setLooping(true);
            music.play();
        }

    }

    @Override
    public void show() {

    }

    /**
     * Checks each button flag in a fixed order every frame. Each handled block clears its flag.
     * Many blocks build a fresh MenuHud, and in those the clear is done on the new instance.
     */
    public void handleInput(float dt){

        // stageHudder is set before the new MenuHud is constructed, so the new value is already in
        // place when the HUD is rebuilt.
        if(menuHud.playButtonPressed) {
            stageHudder = 1;
            menuHud = new MenuHud(BreedingSeason.batch);
            menuHud.playButtonPressed = false;
        }

        if(menuHud.charSelectPressed) {
            stageHudder = 2;
            menuHud = new MenuHud(BreedingSeason.batch);
            menuHud.charSelectPressed = false;
        }

        if(menuHud.shopButtonPressed) {
            stageHudder = 3;
            menuHud = new MenuHud(BreedingSeason.batch);
            menuHud.shopButtonPressed = false;
        }

        if(menuHud.optionButtonPressed) {
            stageHudder = 4;
            menuHud = new MenuHud(BreedingSeason.batch);
            menuHud.optionButtonPressed = false;
        }

        // Opens an external store page through Gdx.net. No game state changes.
        if(menuHud.vdButtonPressed) {
            menuHud.vdButtonPressed = false;
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=at.development.boxbalance");
        }

        // Opens the privacy policy page externally. No game state changes.
        if(menuHud.privacyPolicyButtonPressed) {
            menuHud.privacyPolicyButtonPressed = false;
            Gdx.net.openURI("https://policies.google.com/privacy?hl=en");
        }
        // Stores acceptance as 1, so later constructions no longer set panel 7. Then it returns to
        // panel 0.
        if(menuHud.acceptButtonPressed){
            stageHudder = 0;
            setpolicyAcceptPref(1);
            menuHud = new MenuHud(BreedingSeason.batch);
            menuHud.acceptButtonPressed = false;
        }
        // Returns to panel 0 and runs the ad check again, as the hero one, rate, later and never
        // buttons also do.
        if(menuHud.backButtonPressed){
            stageHudder = 0;
            menuHud = new MenuHud(BreedingSeason.batch);
            menuHud.backButtonPressed = false;
            adStop = 0;
            BreedingSeason.adTest();
        }

        if(menuHud.nextPagePressed){
            stageHudder = 5;
            menuHud = new MenuHud(BreedingSeason.batch);
            menuHud.nextPagePressed = false;
        }

        // Wenn der GraslandButton im menuHud gedrückt wird, wechsle in den GrasslandScreen
        if(menuHud.grasslandPressed){
            // Grassland needs no unlock. This screen is disposed after the switch, which frees its
            // map, renderer, world and HUDs.
            game.setScreen(new GrasslandScreen(game));
            menuHud.grasslandPressed = false;
            this.dispose();
        }

        // Wenn der DesertButton im menuHud gedrückt wird, wechsle in den DesertScreen
        if(menuHud.desertPressed){
            // A one-time unlock costing 10 dinos. Example: with 12 dinos and the flag at 0, the
            // count becomes 2 and the flag becomes 1, and every later press enters for free. With
            // 9 dinos and the flag at 0, only the hit sound plays, and only when music is on.
            if(getBangedDinoTotalPref() >= 10 && getDesertLevelOverviewPref() == 0) {
                setDesertLevelOverviewPref(1);
                setBangedDinoTotalPref(getBangedDinoTotalPref() - 10);
                game.setScreen(new DesertScreen(game));
                this.dispose();
            }else if(getDesertLevelOverviewPref() == 1){
                game.setScreen(new DesertScreen(game));
                this.dispose();
            }else{
                if(getMusicPref() != 0) {
                    BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
                }
            }
            menuHud.desertPressed = false;
        }

        // Wenn der LavacaveButton im menuHud gedrückt wird, wechsle in den LavaScreen
        if(menuHud.lavacavePressed) {
            // Same unlock rule as desert, at a cost of 20 dinos.
            if(getBangedDinoTotalPref() >= 20 && getLavaLevelOverviewPref() == 0) {
                setLavaLevelOverviewPref(1);
                setBangedDinoTotalPref(getBangedDinoTotalPref() - 20);
                game.setScreen(new LavaScreen(game));
                this.dispose();
            }else if(getLavaLevelOverviewPref() == 1){
                game.setScreen(new LavaScreen(game));
                this.dispose();
            }else{
                if(getMusicPref() != 0) {
                    BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
                }
            }
            menuHud.lavacavePressed = false;
        }

        // Wenn der WinterButton im menuHud gedrückt wird, wechsle in den WinterScreen
        if(menuHud.winterPressed) {
            // Same unlock rule, at a cost of 30 dinos.
            if(getBangedDinoTotalPref() >= 30 && getWinterLevelOverviewPref() == 0) {
                setWinterLevelOverviewPref(1);
                setBangedDinoTotalPref(getBangedDinoTotalPref() - 30);
                game.setScreen(new WinterScreen(game));
                this.dispose();
            }else if(getWinterLevelOverviewPref() == 1){
                game.setScreen(new WinterScreen(game));
                this.dispose();
            }else{
                if(getMusicPref() != 0) {
                    BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
                }
            }
            menuHud.winterPressed = false;
        }

        // Wenn der RainforestButton im menuHud gedrückt wird, wechsle in den RainforestScreen
        if(menuHud.rainforestPressed) {
            // Same unlock rule, at a cost of 40 dinos.
            if(getBangedDinoTotalPref() >= 40 && getRainLevelOverviewPref() == 0) {
                setRainLevelOverviewPref(1);
                setBangedDinoTotalPref(getBangedDinoTotalPref() - 40);
                game.setScreen(new RainforestScreen(game));
                this.dispose();
            }else if(getRainLevelOverviewPref() == 1){
                game.setScreen(new RainforestScreen(game));
                this.dispose();
            }else{
                if(getMusicPref() != 0) {
                    BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
                }
            }
            menuHud.rainforestPressed = false;
        }

        // Wenn der CastleButton im menuHud gedrückt wird, wechsle in den CastleScreen
        if(menuHud.castlePressed){
            // Same unlock rule, at a cost of 40 dinos.
            if(getBangedDinoTotalPref() >= 40 && getCastleLevelOverviewPref() == 0) {
                setCastleLevelOverviewPref(1);
                setBangedDinoTotalPref(getBangedDinoTotalPref() - 40);
                game.setScreen(new CastleScreen(game));
                this.dispose();
            }else if(getCastleLevelOverviewPref() == 1){
                game.setScreen(new CastleScreen(game));
                this.dispose();
            }else{
                if(getMusicPref() != 0) {
                    BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
                }
            }
            menuHud.castlePressed = false;
        }

        // Wenn der heroOneButton im menuHud gedrückt wird, setzt den Char ID auf 1
        if(menuHud.heroOnePressed){
            // Hero one needs no unlock. Selecting it sets character 1, closes the panel and runs
            // the ad check.
            menuHud.heroOnePressed = false;
            setCharSelectPref(1);
            stageHudder = 0;
            menuHud = new MenuHud(BreedingSeason.batch);
            adStop = 0;
            BreedingSeason.adTest();
        }

        // Wenn der heroTwoButton im menuHud gedrückt wird, überprüft er ob dieser gesperrt ist:
        if(menuHud.heroTwoPressed){
            // Unlocks hero two once for 30 dinos and selects character 2. Example: 35 dinos become
            // 5. After that, a press only selects it. Unlike hero one, it leaves stageHudder
            // unchanged.
            if(getBangedDinoTotalPref() >= 30 && getHeroTwoLockedPref() == 0){
                setHeroTwoLockedPref(1);
                setBangedDinoTotalPref(getBangedDinoTotalPref() - 30);
                setCharSelectPref(2);
                menuHud = new MenuHud(BreedingSeason.batch);
            }else if(getHeroTwoLockedPref() == 1){
                setCharSelectPref(2);
                menuHud = new MenuHud(BreedingSeason.batch);
            }else{
                if(getMusicPref() != 0) {
                    BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
                }
            }
            menuHud.heroTwoPressed = false;
        }

        // A stored value of exactly 1 turns the music off. Any other value turns it on and stores
        // 1.
        if(menuHud.musicButtonPressed) {
            if(getMusicPref() == 1) { // Ausschalten
                setMusicPref(0);
                music.stop();
                menuHud = new MenuHud(BreedingSeason.batch);
            }else{        // Einschalten
                // The track is fetched again from the asset manager, because the static field may
                // still hold the stopped instance.
                music = BreedingSeason.manager.get("audio/music/bsmenumusic.ogg", Music.class);
                music.setLooping(true);
                music.play();
                setMusicPref(1);
                menuHud = new MenuHud(BreedingSeason.batch);

            }
            menuHud.musicButtonPressed = false;
        }

        // Opens the store page, stores rating as 1 so the counter stops rising, and adds 10 coins.
        // Example: 5 coins become 15.
        if(menuHud.rateUsPressed){
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=at.development.breedingseason.android");
            stageHudder = 0;
            setrateUsPref(1);
            setCoinsTotalPref(getCoinsTotalPref() + 10);
            menuHud = new MenuHud(BreedingSeason.batch);
            menuHud.rateUsPressed = false;
            adStop = 0;
            BreedingSeason.adTest();
        }

        // Closes the prompt but leaves rating at 0. The counter keeps rising, so the prompt can
        // return on a later fourth construction.
        if(menuHud.laterPressed){
            stageHudder = 0;
            menuHud = new MenuHud(BreedingSeason.batch);
            menuHud.laterPressed = false;
            adStop = 0;
            BreedingSeason.adTest();
        }

        // Stores rating as 1 without the coin reward, so the prompt is not shown again.
        if(menuHud.neverPressed){
            stageHudder = 0;
            setrateUsPref(1);
            menuHud = new MenuHud(BreedingSeason.batch);
            menuHud.neverPressed = false;
            adStop = 0;
            BreedingSeason.adTest();
        }

        // This method does not clear the purchase flags, so each handler is called on every frame
        // its flag reads true.
        if(menuHud.purchase100coinsPressed){
            BreedingSeason.is100coinsClicked();
        }

        if(menuHud.purchase220coinsPressed){
            BreedingSeason.is220coinsClicked();
        }

        if(menuHud.purchase330coinsPressed){
            BreedingSeason.is330coinsClicked();
        }

        if(menuHud.purchase450coinsPressed){
            BreedingSeason.is450coinsClicked();
        }

        if(menuHud.purchase25dinosPressed){
            BreedingSeason.is25dinoClicked();
        }

        if(menuHud.purchase55dinosPressed){
            BreedingSeason.is55dinoClicked();
        }

        if(menuHud.purchase85dinosPressed){
            BreedingSeason.is85dinoClicked();
        }

        if(menuHud.purchase120dinosPressed){
            BreedingSeason.is120dinoClicked();
        }

    }

    /**
     * Steps the world by a fixed 1/60 second, with 6 velocity and 2 position iterations, whatever
     * dt is. Enemies and HUDs are then updated with the real dt.
     */
    public void update(float dt){
        world.step(1/60f, 6,2);

        // Enemies updaten
        for(EnemyMenuPlayScreen enemy : menuCreator.getEnemies()){
            enemy.update(dt);
        }

        menuHud.update(dt);
        stageHud.update(dt);
        gamecam.position.x = gamePort.getWorldWidth() / 2;  //Kameraposition passt sich der Größe des Spiels an
        gamecam.position.y = gamePort.getWorldHeight() / 2; // y kammera position auf mitte setzen da wir uns nicht bewegen
        gamecam.update();
        // Runs after gamecam.update, so the tile renderer uses the current camera matrices.
        renderer.setView(gamecam);
    }

    @Override
    public void render(float delta) {



        // Input is handled first, because it may replace this screen and dispose its resources.
        handleInput(delta);
        // A world button sets another screen and disposes this one; nothing below may use it then.
        if(game.getScreen() != this)
            return;

        // While paused, physics, enemies, HUDs and camera are frozen, but drawing still happens.
        if(!paused)
            update(delta);

        // Hintergrundfarbe im Screen
        Gdx.gl.glClearColor(0, 0, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Renderprozess den Tiled Map Renderers

        renderer.render();


        // Enemies and the pause image are drawn in world units through the game camera.
        BreedingSeason.batch.setProjectionMatrix(gamecam.combined);
        BreedingSeason.batch.begin();
        for(EnemyMenuPlayScreen enemy : menuCreator.getEnemies()) {
            enemy.draw(BreedingSeason.batch);
        }

        // Drawn at the world origin.
        if(paused)
            BreedingSeason.batch.draw(Hud.pause, 0,0);


        BreedingSeason.batch.end();


        // The HUD stage is drawn last, with its own camera, so it sits on top. stageHud is updated
        // and resized but not drawn here.
        BreedingSeason.batch.setProjectionMatrix(menuHud.stage.getCamera().combined);
        menuHud.stage.draw();



    }

    @Override
    public void resize(int width, int height) {
        // The viewport recomputes its stretch for the new window size. Both HUDs then adjust to
        // the same size.
        super.resize(width,height);
        gamePort.update(width, height);
        menuHud.resize(width, height);
        stageHud.resize(width, height);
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
        // Frees what this screen created. The music is not disposed here, since it comes from the
        // asset manager.
        map.dispose();
        renderer.dispose();
        world.dispose();
        menuHud.dispose();
        stageHud.dispose();
    }

    /**
     * Exposes the loaded background map.
     */
    public TiledMap getMap(){
        return map;
    }

    /**
     * Exposes the menu physics world.
     */
    public World getWorld() {
        return this.world;
    }

    /**
     * Static, so other classes can play the hit sound when something can't be afforded. It is
     * silent when music is off, and it needs musicPref to be open.
     */
    public static void notEnought() {
        if(getMusicPref() != 0){
            BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
        }
    }


    /**
     * Every setter writes its key and flushes right away, so the value is stored at once.
     */
    public static void setGrasslandPref(int val) {
        grasslandPref.putInteger("grasslandPref", val);
        grasslandPref.flush();
    }

    /**
     * Every getter returns 0 when the key has never been written.
     */
    public static int getGrasslandPref() {
        return grasslandPref.getInteger("grasslandPref");
    }

    /**
     * This store keeps its value under the key "DesertPref". The getter reads the same key.
     */
    public static void setDesertPref(int val) {
        desertPref.putInteger("DesertPref", val);
        desertPref.flush();
    }

    public static int getDesertPref() {
        return desertPref.getInteger("DesertPref");
    }

    public static void setLavaPref(int val) {
        lavaPref.putInteger("lavaPref", val);
        lavaPref.flush();
    }

    public static int getLavaPref() {
        return lavaPref.getInteger("lavaPref");
    }

    public static void setWinterPref(int val) {
        winterPref.putInteger("winterPref", val);
        winterPref.flush();
    }

    public static int getWinterPref() {
        return winterPref.getInteger("winterPref");
    }

    public static void setRainforestPref(int val) {
        rainforestPref.putInteger("rainforestPref", val);
        rainforestPref.flush();
    }

    public static int getRainforestPref() {
        return rainforestPref.getInteger("rainforestPref");
    }

    public static void setCastlePref(int val) {
        castlePref.putInteger("castlePref", val);
        castlePref.flush();
    }

    public static int getCastlePref() {
        return castlePref.getInteger("castlePref");
    }

    /**
     * Holds 1 once the defaults have been written. The constructor seeds them whenever this is not
     * 1.
     */
    public static void setFirstStartPref(int val) {
        firstStartPref.putInteger("firstStartPref", val);
        firstStartPref.flush();
    }

    public static int getFirstStartPref() {
        return firstStartPref.getInteger("firstStartPref");
    }

    /**
     * The coin balance, raised by 10 when the rate button is used.
     */
    public static void setCoinsTotalPref(int val) {
        coinsTotalPref.putInteger("coinsTotalPref", val);
        coinsTotalPref.flush();
    }

    public static int getCoinsTotalPref() {
        return coinsTotalPref.getInteger("coinsTotalPref");
    }

    public static void setAmmuTotalPref(int val) {
        ammuTotalPref.putInteger("ammuTotalPref", val);
        ammuTotalPref.flush();
    }

    public static int getAmmuTotalPref() {
        return ammuTotalPref.getInteger("ammuTotalPref");
    }

    public static void setLivesTotalPref(int val) {
        livesTotalPref.putInteger("livesTotalPref", val);
        livesTotalPref.flush();
    }

    public static int getLivesTotalPref() {
        return livesTotalPref.getInteger("livesTotalPref");
    }

    /**
     * The dino count that pays for level and hero unlocks. The unlock code reads it, subtracts the
     * cost and writes it back.
     */
    public static void setBangedDinoTotalPref(int val) {
        bangedDinoTotalPref.putInteger("bangedDinoTotalPref", val);
        bangedDinoTotalPref.flush();
    }

    public static int getBangedDinoTotalPref() {
        return bangedDinoTotalPref.getInteger("bangedDinoTotalPref");
    }

    public static void setStrengthWeaponPref(int val) {
        strengthWeaponPref.putInteger("strengthWeaponPref", val);
        strengthWeaponPref.flush();
    }

    public static int getStrengthWeaponPref() {
        return strengthWeaponPref.getInteger("strengthWeaponPref");
    }

    /**
     * Holds 1 once the desert level has been unlocked. The level overview setters and getters
     * below follow the same rule for their levels.
     */
    public static void setDesertLevelOverviewPref(int val) {
        desertLevelOverviewPref.putInteger("desertLevelOverviewPref", val);
        desertLevelOverviewPref.flush();
    }

    public static int getDesertLevelOverviewPref() {
        return desertLevelOverviewPref.getInteger("desertLevelOverviewPref");
    }

    public static void setLavaLevelOverviewPref(int val) {
        lavaLevelOverviewPref.putInteger("lavaLevelOverviewPref", val);
        lavaLevelOverviewPref.flush();
    }

    public static int getLavaLevelOverviewPref() {
        return lavaLevelOverviewPref.getInteger("lavaLevelOverviewPref");
    }

    public static void setWinterLevelOverviewPref(int val) {
        winterLevelOverviewPref.putInteger("winterLevelOverviewPref", val);
        winterLevelOverviewPref.flush();
    }

    public static int getWinterLevelOverviewPref() {
        return winterLevelOverviewPref.getInteger("winterLevelOverviewPref");
    }

    public static void setRainLevelOverviewPref(int val) {
        rainLevelOverviewPref.putInteger("rainLevelOverviewPref", val);
        rainLevelOverviewPref.flush();
    }

    public static int getRainLevelOverviewPref() {
        return rainLevelOverviewPref.getInteger("rainLevelOverviewPref");
    }

    public static void setCastleLevelOverviewPref(int val) {
        castleLevelOverviewPref.putInteger("castleLevelOverviewPref", val);
        castleLevelOverviewPref.flush();
    }

    public static int getCastleLevelOverviewPref() {
        return castleLevelOverviewPref.getInteger("castleLevelOverviewPref");
    }

    public static void setAdBlockPref(int val) {
        adBlockPref.putInteger("adBlockPref", val);
        adBlockPref.flush();
    }

    public static int getAdBlockPref() {
        return adBlockPref.getInteger("adBlockPref");
    }

    /**
     * The purchase flags are seeded with 0 on the first start.
     */
    public static void setPurchase100coinsPref(int val) {
        purchase100coinsPref.putInteger("purchase100coinsPref", val);
        purchase100coinsPref.flush();
    }

    public static int getPurchase100coinsPref() {
        return purchase100coinsPref.getInteger("purchase100coinsPref");
    }

    public static void setPurchase220coinsPref(int val) {
        purchase220coinsPref.putInteger("purchase220coinsPref", val);
        purchase220coinsPref.flush();
    }

    public static int getPurchase220coinsPref() {
        return purchase220coinsPref.getInteger("purchase220coinsPref");
    }

    public static void setPurchase330coinsPref(int val) {
        purchase330coinsPref.putInteger("purchase330coinsPref", val);
        purchase330coinsPref.flush();
    }

    public static int getPurchase330coinsPref() {
        return purchase330coinsPref.getInteger("purchase330coinsPref");
    }

    public static void setPurchase450coinsPref(int val) {
        purchase450coinsPref.putInteger("purchase450coinsPref", val);
        purchase450coinsPref.flush();
    }

    public static int getPurchase450coinsPref() {
        return purchase450coinsPref.getInteger("purchase450coinsPref");
    }

    public static void setPurchase25dinosPref(int val) {
        purchase25dinosPref.putInteger("purchase25dinosPref", val);
        purchase25dinosPref.flush();
    }

    public static int getPurchase25dinosPref() {
        return purchase25dinosPref.getInteger("purchase25dinosPref");
    }

    public static void setPurchase55dinosPref(int val) {
        purchase55dinosPref.putInteger("purchase55dinosPref", val);
        purchase55dinosPref.flush();
    }

    public static int getPurchase55dinosPref() {
        return purchase55dinosPref.getInteger("purchase55dinosPref");
    }

    public static void setPurchase85dinosPref(int val) {
        purchase85dinosPref.putInteger("purchase85dinosPref", val);
        purchase85dinosPref.flush();
    }

    public static int getPurchase85dinosPref() {
        return purchase85dinosPref.getInteger("purchase85dinosPref");
    }

    public static void setPurchase120dinosPref(int val) {
        purchase120dinosPref.putInteger("purchase120dinosPref", val);
        purchase120dinosPref.flush();
    }

    public static int getPurchase120dinosPref() {
        return purchase120dinosPref.getInteger("purchase120dinosPref");
    }

    /**
     * Holds 1 for hero one or 2 for hero two.
     */
    public static void setCharSelectPref(int val) {
        charSelectPref.putInteger("charSelectPref", val);
        charSelectPref.flush();
    }

    public static int getCharSelectPref() {
        return charSelectPref.getInteger("charSelectPref");
    }

    /**
     * Holds 1 once hero two has been paid for, and 0 while it must still be bought.
     */
    public static void setHeroTwoLockedPref(int val) {
        heroTwoLockedPref.putInteger("heroTwoLockedPref", val);
        heroTwoLockedPref.flush();
    }

    public static int getHeroTwoLockedPref() {
        return heroTwoLockedPref.getInteger("heroTwoLockedPref");
    }

    /**
     * Holds 1 when music and sounds are on, and 0 when they are off. Every sound call here checks
     * it.
     */
    public static void setMusicPref(int val) {
        musicPref.putInteger("musicPref", val);
        musicPref.flush();
    }

    public static int getMusicPref() {
        return musicPref.getInteger("musicPref");
    }

    public static void setfbButtonPref(int val) {
        fbButtonPref.putInteger("fbButtonPref", val);
        fbButtonPref.flush();
    }

    public static int getfbButtonPref() {
        return fbButtonPref.getInteger("fbButtonPref");
    }

    /**
     * Holds 1 after the rate button or never button is used. While it is 0, each menu construction
     * raises the rating counter.
     */
    public static void setrateUsPref(int val) {
        rateUsPref.putInteger("rateUsPref", val);
        rateUsPref.flush();
    }

    public static int getrateUsPref() {
        return rateUsPref.getInteger("rateUsPref");
    }

    /**
     * Holds 0 until the accept button is used. While it is 0, every menu construction opens panel
     * 7.
     */
    public static void setpolicyAcceptPref(int val) {
        policyAcceptPref.putInteger("policyAcceptPref", val);
        policyAcceptPref.flush();
    }

    public static int getpolicyAcceptPref() {
        return policyAcceptPref.getInteger("policyAcceptPref");
    }

}
