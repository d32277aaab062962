/*
 * Builds the scene2d HUD for whichever menu page MenuPlayScreen.stageHudder selects, reading saved
 * totals and progress through MenuPlayScreen's preference getters to pick textures and label text.
 * The constructor creates one Stage on a stretched virtual viewport, makes it the input processor,
 * and fills it with one full-screen Table of image buttons for that page. Buttons hold no logic of
 * their own: each listener raises a public static flag on touch-down and clears it on touch-up,
 * and other code reads those flags to react. The static addCoins and addBangedDino update the
 * stored totals and the shared labels, so they depend on a constructor having run first.
 */
package menuScreens;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Among the Screen callbacks only render, resize and dispose do any work, so the page is drawn
 * only when its owner calls render and its stage is released only through dispose.
 */
public class MenuHud implements Screen {

    /**
     * Maps the fixed BreedingSeason.V_WIDTH by V_HEIGHT world onto any window size by stretching,
     * so every size and padding value in this class is in those virtual units rather than in
     * screen pixels.
     */
    private Viewport viewport;
    /**
     * Receives all touch input once the constructor makes it the input processor, and draws with
     * the batch handed to the constructor rather than one of its own.
     */
    public Stage stage;
    public BitmapFont font;

    /**
     * Cached copies of the stored totals. All four are loaded in the constructor, but in this
     * class only coins and bangedDino are refreshed afterwards, by the two add methods; lives and
     * ammunition are read from the preferences only at construction.
     */
    public static int coins;
    public static int lives;
    public static int ammunition;
    public static int bangedDino;

    /**
     * Press state for every button, shared by all instances because the fields are static. Each
     * flag is true only while a touch is held on its image and returns to false on release. This
     * class only writes them; reacting to a press is left to whatever code polls them.
     */
    public static boolean backButtonPressed = false;
    public static boolean charSelectPressed = false;
    public static boolean playButtonPressed = false;
    public static boolean shopButtonPressed = false;
    public static boolean optionButtonPressed = false;
    public static boolean vdButtonPressed = false;
    public static boolean grasslandPressed = false;
    public static boolean desertPressed = false;
    public static boolean lavacavePressed = false;
    public static boolean winterPressed = false;
    public static boolean rainforestPressed = false;
    public static boolean castlePressed = false;
    public static boolean disablePressed = false;
    public static boolean heroOnePressed = false;
    public static boolean heroTwoPressed = false;
    public static boolean nextPagePressed = false;
    public static boolean purchase100coinsPressed = false;
    public static boolean purchase220coinsPressed = false;
    public static boolean purchase330coinsPressed = false;
    public static boolean purchase450coinsPressed = false;
    public static boolean purchase25dinosPressed = false;
    public static boolean purchase55dinosPressed = false;
    public static boolean purchase85dinosPressed = false;
    public static boolean purchase120dinosPressed = false;
    public static boolean musicButtonPressed = false;
    public static boolean rateUsPressed = false;
    public static boolean laterPressed = false;
    public static boolean neverPressed = false;
    public static boolean privacyPolicyButtonPressed = false;
    public static boolean acceptButtonPressed = false;
    public static boolean adVideoPressed = false;

    public boolean updated = false;

    /**
     * The four stat icons and the explanation image are created on every page, before the page
     * branch runs, but only the two shop branches place them. Since only one branch runs per
     * instance, each of these actors ends up in at most one table.
     */
    Image coinsPic;
    Image livesPic;
    Image ammoPic;
    Image bangedDinoPic;
    Image explanation;
    /**
     * Fields rather than locals, yet assigned only in the level-select branch; on every other page
     * they stay null.
     */
    Image desertButtonImage;
    Image lavacaveButtonImage;
    Image winterButtonImage;
    Image rainforestButtonImage;
    Image castleButtonImage;

    /**
     * Static so the static add methods can change their text. Each constructor replaces all four,
     * so the add methods write to the labels of the most recently built HUD, and they require that
     * some MenuHud has been constructed first, since the labels are only created here.
     */
    static Label ammoLabel;
    static Label livesLabel;
    static Label coinsLabel;
    static Label bangedDinoLabel;

    /**
     * Builds everything for the page that MenuPlayScreen.stageHudder names at the moment of
     * construction; nothing later reads that value again, so showing a different page means
     * building a new MenuHud. The order is shared assets and labels first, then the input
     * processor, then exactly one page branch, which adds exactly one Table to the stage.
     */
    public MenuHud(SpriteBatch sBatch){
        // The stage below uses this viewport for both drawing and touch unprojection, so the
        // coordinates listeners receive are in the same virtual units as the layout.
        viewport = new StretchViewport(BreedingSeason.V_WIDTH, BreedingSeason.V_HEIGHT,new OrthographicCamera());
        stage = new Stage(viewport,sBatch);
        // Fetching from the shared asset manager needs the font to be loaded already, since
        // AssetManager.get throws for an asset that is not loaded. Every texture and the coin
        // sound fetched later in this class follow the same rule.
        font = BreedingSeason.manager.get("font/white.fnt", BitmapFont.class);
        // Totals come from MenuPlayScreen's preference getters, so the labels start with whatever
        // was last saved there.
        coins = MenuPlayScreen.getCoinsTotalPref();
        lives = MenuPlayScreen.getLivesTotalPref();
        ammunition = MenuPlayScreen.getAmmuTotalPref();
        bangedDino = MenuPlayScreen.getBangedDinoTotalPref();

        // The %01d pattern prints the plain decimal value with a minimum width of one, so 0 gives
        // "0" and 250 gives "250" with no extra padding. All four labels use black text in the
        // shared font and are created on every page, though only the shop pages place them.
        ammoLabel = new Label(String.format("%01d", ammunition), new Label.LabelStyle(font, Color.BLACK));
        livesLabel = new Label(String.format("%01d", lives), new Label.LabelStyle(font, Color.BLACK));
        coinsLabel = new Label(String.format("%01d", coins), new Label.LabelStyle(font, Color.BLACK));
        bangedDinoLabel = new Label(String.format("%01d", bangedDino), new Label.LabelStyle(font, Color.BLACK));

        // Every Image in this class wraps a texture already held by the asset manager, so building
        // a page only creates actors and does not load files.
        coinsPic = new Image(BreedingSeason.manager.get("images/objects/coin.png", Texture.class));
        livesPic = new Image(BreedingSeason.manager.get("images/objects/heart.png", Texture.class));
        ammoPic = new Image(BreedingSeason.manager.get("images/objects/gun.png", Texture.class));
        bangedDinoPic = new Image(BreedingSeason.manager.get("images/objects/dino.png", Texture.class));
        explanation  = new Image(BreedingSeason.manager.get("menuPlayScreen/shop/explanation.png", Texture.class));

        // Replaces whatever input processor was active, so only the most recently constructed HUD
        // receives touches; older stages keep their listeners but no longer get events.
        Gdx.input.setInputProcessor(stage);

        // Value 1 selects the level grid, 2 character select, 3 the coin shop, 5 the dino shop, 4
        // options, 6 the rate prompt and 7 the privacy page; any other value, including 0, falls
        // through to the main menu in the final else.
        if(MenuPlayScreen.stageHudder == 1) {
            // top().left() anchors the content at the top-left corner, and setFillParent makes the
            // table take the full stage size, so the paddings below position buttons relative to
            // the virtual screen edges.
            Table levelsTable = new Table();
            levelsTable.top().left();
            levelsTable.setFillParent(true);

            Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
            // setSize only records a size on the actor; the table cell below reads it back through
            // getWidth and getHeight, so these numbers are what decide the on-screen button size.
            backButtonImage.setSize(60, 60);
            // Every button in this class uses the same two-method listener. touchDown returns true
            // so scene2d keeps routing this pointer's later events to the listener, which is what
            // lets touchUp arrive and clear the flag; returning false would leave the flag stuck
            // at true after release.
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

            Image grasslandButtonImage ;
            // A grassland progress value above 10 switches to the completed texture: 11 shows the
            // done button, 10 still shows the normal one. Grassland has no disabled state, unlike
            // the other five areas.
            if (MenuPlayScreen.getGrasslandPref() > 10){
                grasslandButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grasslandDoneButton.png", Texture.class));
            } else{
                grasslandButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/grasslandButton.png", Texture.class));
            }
            // All six area buttons share the 222 by 80 size so both columns of the grid line up.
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

            // Three-way choice checked in order: an overview value of 0 shows the disabled texture
            // whatever the progress, otherwise progress above 10 shows the done texture, otherwise
            // the normal one. For example overview 0 with progress 12 still shows disabled. The
            // listener is attached in all three cases, so the flag rises even on a button drawn as
            // disabled.
            if (MenuPlayScreen.getDesertLevelOverviewPref() == 0){
                desertButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disableddesertButton.png", Texture.class));
            } else if (MenuPlayScreen.getDesertPref() > 10){
                desertButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/desertDoneButton.png", Texture.class));
            } else {
                desertButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/desertButton.png", Texture.class));
            }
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
            // Same order of checks as the desert button, using the lava overview and progress
            // values.
            if (MenuPlayScreen.getLavaLevelOverviewPref() == 0){
                lavacaveButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledlavacaveButton.png", Texture.class));
            } else if (MenuPlayScreen.getLavaPref() > 10){
                lavacaveButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacaveDoneButton.png", Texture.class));
            }else{
                lavacaveButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/lavacaveButton.png", Texture.class));
            }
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
            // Same order of checks again, with the winter overview and progress values.
            if (MenuPlayScreen.getWinterLevelOverviewPref() == 0){
                winterButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledwinterButton.png", Texture.class));
            } else if (MenuPlayScreen.getWinterPref() > 10){
                winterButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/winterDoneButton.png", Texture.class));
            } else{
                winterButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/winterButton.png", Texture.class));
            }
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
            // Same checks with the rain overview value and the rainforest progress value, which
            // come from two differently named getters.
            if (MenuPlayScreen.getRainLevelOverviewPref() == 0){
                rainforestButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledrainforestButton.png", Texture.class));
            } else if (MenuPlayScreen.getRainforestPref() > 10){
                rainforestButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforestDoneButton.png", Texture.class));
            } else {
                rainforestButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/rainforestButton.png", Texture.class));
            }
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
            // Same checks for the castle, closing the third row of the grid.
            if (MenuPlayScreen.getCastleLevelOverviewPref() == 0){
                castleButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledcastleButton.png", Texture.class));
            } else if (MenuPlayScreen.getCastlePref() > 10){
                castleButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/castleDoneButton.png", Texture.class));
            } else {
                castleButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/castleButton.png", Texture.class));
            }
            castleButtonImage.setSize(222, 80);
            castleButtonImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    castlePressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    castlePressed = false;
                }
            });

            Image disableButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/disabledButton.png", Texture.class));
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

            Image adVideoButtonImage = new Image(BreedingSeason.manager.get("menuPlayScreen/adVideo.png", Texture.class));
            adVideoButtonImage.setSize(180, 57);
            adVideoButtonImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    adVideoPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    adVideoPressed = false;
                }
            });


            // The back button gets a row to itself; expandX gives its cell the spare width, and
            // the 260 right padding narrows the space the image is centered in, moving it left by
            // half that amount.
            levelsTable.add(backButtonImage).size(backButtonImage.getWidth(), backButtonImage.getHeight()).expandX().padTop(15).padRight(260);
            levelsTable.row();
            // The next three rows hold two area buttons each, making a two-column grid. The first
            // area row gets 40 top padding to separate it from the back button while later rows
            // use 10, and the 40 right padding on every second column keeps that column off the
            // right edge.
            levelsTable.add(grasslandButtonImage).size(grasslandButtonImage.getWidth(), grasslandButtonImage.getHeight()).expandX().padTop(40);
            levelsTable.add(desertButtonImage).size(desertButtonImage.getWidth(), desertButtonImage.getHeight()).expandX().padTop(40).padRight(40);
            levelsTable.row();
            levelsTable.add(lavacaveButtonImage).size(lavacaveButtonImage.getWidth(), lavacaveButtonImage.getHeight()).expandX().padTop(10);
            levelsTable.add(winterButtonImage).size(winterButtonImage.getWidth(), winterButtonImage.getHeight()).expandX().padTop(10).padRight(40);
            levelsTable.row();
            levelsTable.add(rainforestButtonImage).size(rainforestButtonImage.getWidth(), rainforestButtonImage.getHeight()).expandX().padTop(10);
            levelsTable.add(castleButtonImage).size(castleButtonImage.getWidth(), castleButtonImage.getHeight()).expandX().padTop(10).padRight(40);

            // The table is the only actor placed on the stage for this page.
            stage.addActor(levelsTable);

        } else if (MenuPlayScreen.stageHudder == 2) {

            Table charSelectTable = new Table();
            charSelectTable.top().left();
            charSelectTable.setFillParent(true);

            // Each page builds its own back button, but all of them raise the same
            // backButtonPressed flag, so a reader of that flag can only tell the pages apart
            // through stageHudder.
            Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
            backButtonImage.setSize(60, 60);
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

            Image heroOneButtonImage;
            // Hero one shows the selected texture only when the selection value is exactly 1; any
            // other value, such as 0 or 2, shows it as merely unlocked.
            if (MenuPlayScreen.getCharSelectPref() != 1){
                heroOneButtonImage = new Image(BreedingSeason.manager.get("menuPlayScreen/charSelect/heroOneUnlocked.png", Texture.class));
            } else {
                heroOneButtonImage = new Image(BreedingSeason.manager.get("menuPlayScreen/charSelect/heroOneSelected.png", Texture.class));
            }
            heroOneButtonImage.setSize(140, 173);
            heroOneButtonImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    heroOnePressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    heroOnePressed = false;
                }
            });

            Image heroTwoButtonImage ;
            // Three states checked in order: lock value 0 and not selected shows locked, otherwise
            // not selected shows unlocked, otherwise selected. A selection of 2 therefore shows
            // the selected texture even when the lock value is 0, and as elsewhere the listener is
            // attached whichever texture is shown.
            if (MenuPlayScreen.getHeroTwoLockedPref() == 0 && MenuPlayScreen.getCharSelectPref() != 2){
                heroTwoButtonImage = new Image(BreedingSeason.manager.get("menuPlayScreen/charSelect/heroTwoLocked.png", Texture.class));
            } else if (MenuPlayScreen.getCharSelectPref() != 2){
                heroTwoButtonImage = new Image(BreedingSeason.manager.get("menuPlayScreen/charSelect/heroTwoUnlocked.png", Texture.class));
            } else {
                heroTwoButtonImage = new Image(BreedingSeason.manager.get("menuPlayScreen/charSelect/heroTwoSelected.png", Texture.class));
            }
            // Both portraits use 140 by 173, so the two columns of the following row have equal
            // cells.
            heroTwoButtonImage.setSize(140, 173);
            heroTwoButtonImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    heroTwoPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    heroTwoPressed = false;
                }
            });

            // Same back-button row as the level page, but with 280 right padding, followed by one
            // row with the two portraits side by side.
            charSelectTable.add(backButtonImage).size(backButtonImage.getWidth(), backButtonImage.getHeight()).expandX().padTop(15).padRight(280);
            charSelectTable.row();
            charSelectTable.add(heroOneButtonImage).size(heroOneButtonImage.getWidth(), heroOneButtonImage.getHeight()).expandX().padTop(40);
            charSelectTable.add(heroTwoButtonImage).size(heroTwoButtonImage.getWidth(), heroTwoButtonImage.getHeight()).expandX().padTop(40).padRight(90);

            stage.addActor(charSelectTable);

        } else if (MenuPlayScreen.stageHudder == 3) {
            // This branch sets MenuPlayScreen.adStop to 1 and then calls BreedingSeason.adTest
            // before building its table; the dino shop branch repeats both steps in the same
            // order, and no other page touches either.
            MenuPlayScreen.adStop = 1;
            BreedingSeason.adTest();
            Table shopTable = new Table();
            shopTable.top().left();
            shopTable.setFillParent(true);

            Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
            backButtonImage.setSize(60, 60);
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

            // The next-page button is the same 60 by 60 as the back button and sits under it in
            // the first column of the grid.
            Image nextPageButtonImage = new Image(BreedingSeason.manager.get("menuPlayScreen/shop/nextPageButton.png", Texture.class));
            nextPageButtonImage.setSize(60, 60);
            nextPageButtonImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    nextPagePressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    nextPagePressed = false;
                }
            });

            // All four coin purchase images are 180 by 100, so the two purchase rows line up
            // column by column.
            Image purchase100coinsImage = new Image(BreedingSeason.manager.get("menuPlayScreen/shop/purchase100coins.png", Texture.class));
            purchase100coinsImage.setSize(180, 100);
            purchase100coinsImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    purchase100coinsPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    purchase100coinsPressed = false;
                }
            });

            Image purchase220coinsImage = new Image(BreedingSeason.manager.get("menuPlayScreen/shop/purchase220coins.png", Texture.class));
            purchase220coinsImage.setSize(180, 100);
            purchase220coinsImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    purchase220coinsPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    purchase220coinsPressed = false;
                }
            });

            Image purchase330coinsImage = new Image(BreedingSeason.manager.get("menuPlayScreen/shop/purchase330coins.png", Texture.class));
            purchase330coinsImage.setSize(180, 100);
            purchase330coinsImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    purchase330coinsPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    purchase330coinsPressed = false;
                }
            });

            Image purchase450coinsImage = new Image(BreedingSeason.manager.get("menuPlayScreen/shop/purchase450coins.png", Texture.class));
            purchase450coinsImage.setSize(180, 100);
            purchase450coinsImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    purchase450coinsPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    purchase450coinsPressed = false;
                }
            });



           // The coin-shop grid is four columns wide: the icon row and the label row fill all
           // four, the explanation spans them with colspan 4, and each purchase row holds a
           // single-column button, one purchase, and a second purchase spanning the last two
           // columns. pad(15) insets the whole grid from the screen edges.
           shopTable.pad(15);
           // Each icon sits directly above its count in the next row, in the same column order:
           // coins, lives, ammunition, banged dinos.
           shopTable.add(coinsPic).expandX();
           shopTable.add(livesPic).expandX();
           shopTable.add(ammoPic).expandX();
           shopTable.add(bangedDinoPic).expandX();
           shopTable.row();
           shopTable.add(coinsLabel).expandX();
           shopTable.add(livesLabel).expandX();
           shopTable.add(ammoLabel).expandX();
           shopTable.add(bangedDinoLabel).expandX();
           shopTable.row();
           // colspan 4 lets the explanation use the full width of the grid instead of stretching
           // the first column.
           shopTable.add(explanation).expandX().colspan(4);
           shopTable.row();
           shopTable.add(backButtonImage).size(backButtonImage.getWidth(), backButtonImage.getHeight()).expandX();
           shopTable.add(purchase100coinsImage).size(purchase100coinsImage.getWidth(), purchase100coinsImage.getHeight()).expandX();
           shopTable.add(purchase220coinsImage).size(purchase220coinsImage.getWidth(), purchase220coinsImage.getHeight()).expandX().colspan(2);
           shopTable.row();
           // The second purchase row starts with the next-page button in the column where the row
           // above has the back button.
           shopTable.add(nextPageButtonImage).size(nextPageButtonImage.getWidth(), nextPageButtonImage.getHeight()).expandX();
           shopTable.add(purchase330coinsImage).size(purchase330coinsImage.getWidth(), purchase330coinsImage.getHeight()).expandX();
           shopTable.add(purchase450coinsImage).size(purchase450coinsImage.getWidth(), purchase450coinsImage.getHeight()).expandX().colspan(2);
           stage.addActor(shopTable);

       }  else if (MenuPlayScreen.stageHudder == 5) {
            // Same adStop assignment and adTest call as the coin shop, made in the same order
            // before the table is built.
            MenuPlayScreen.adStop = 1;
            BreedingSeason.adTest();
            Table dinoShopTable = new Table();
            dinoShopTable.top().left();
            dinoShopTable.setFillParent(true);

            Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
            backButtonImage.setSize(60, 60);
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

            Image purchase25dinosImage = new Image(BreedingSeason.manager.get("menuPlayScreen/shop/purchase25dinos.png", Texture.class));
            purchase25dinosImage.setSize(180, 100);
            purchase25dinosImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    purchase25dinosPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    purchase25dinosPressed = false;
                }
            });

            Image purchase55dinosImage = new Image(BreedingSeason.manager.get("menuPlayScreen/shop/purchase55dinos.png", Texture.class));
            purchase55dinosImage.setSize(180, 100);
            purchase55dinosImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    purchase55dinosPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    purchase55dinosPressed = false;
                }
            });

            Image purchase85dinosImage = new Image(BreedingSeason.manager.get("menuPlayScreen/shop/purchase85dinos.png", Texture.class));
            purchase85dinosImage.setSize(180, 100);
            purchase85dinosImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    purchase85dinosPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    purchase85dinosPressed = false;
                }
            });

            Image purchase120dinosImage = new Image(BreedingSeason.manager.get("menuPlayScreen/shop/purchase120dinos.png", Texture.class));
            purchase120dinosImage.setSize(180, 100);
            purchase120dinosImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    purchase120dinosPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    purchase120dinosPressed = false;
                }
            });



            // Same four-column layout as the coin shop: stat icons, counts and the spanning
            // explanation, then two purchase rows with the dino purchase images in place of the
            // coin ones.
            dinoShopTable.pad(15);
            dinoShopTable.add(coinsPic).expandX();
            dinoShopTable.add(livesPic).expandX();
            dinoShopTable.add(ammoPic).expandX();
            dinoShopTable.add(bangedDinoPic).expandX();
            dinoShopTable.row();
            dinoShopTable.add(coinsLabel).expandX();
            dinoShopTable.add(livesLabel).expandX();
            dinoShopTable.add(ammoLabel).expandX();
            dinoShopTable.add(bangedDinoLabel).expandX();
            dinoShopTable.row();
            dinoShopTable.add(explanation).expandX().colspan(4);
            dinoShopTable.row();
            dinoShopTable.add(backButtonImage).size(backButtonImage.getWidth(), backButtonImage.getHeight()).expandX();
            dinoShopTable.add(purchase25dinosImage).size(purchase25dinosImage.getWidth(), purchase25dinosImage.getHeight()).expandX();
            dinoShopTable.add(purchase55dinosImage).size(purchase55dinosImage.getWidth(), purchase55dinosImage.getHeight()).expandX().colspan(2);
            dinoShopTable.row();
            dinoShopTable.add(backButtonImage).size(backButtonImage.getWidth(), backButtonImage.getHeight()).expandX();
            dinoShopTable.add(purchase85dinosImage).size(purchase85dinosImage.getWidth(), purchase85dinosImage.getHeight()).expandX();
            dinoShopTable.add(purchase120dinosImage).size(purchase120dinosImage.getWidth(), purchase120dinosImage.getHeight()).expandX().colspan(2);

            stage.addActor(dinoShopTable);

        } else if (MenuPlayScreen.stageHudder == 4) {
            Table optionsTable = new Table();
            optionsTable.top().left();
            optionsTable.setFillParent(true);

            Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
            backButtonImage.setSize(60, 60);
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

            Image musicButtonImage;
            // The music image shows on only when the music value is exactly 1; any other value
            // shows off. The same test gates the coin sound in addCoins and addBangedDino.
            if (MenuPlayScreen.getMusicPref() == 1) {
                musicButtonImage = new Image(BreedingSeason.manager.get("menuPlayScreen/options/musicOn.png", Texture.class));
            } else {
                musicButtonImage = new Image(BreedingSeason.manager.get("menuPlayScreen/options/musicOff.png", Texture.class));
            }
            musicButtonImage.setSize(200, 300);
            musicButtonImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    musicButtonPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    musicButtonPressed = false;
                }
            });


            // With the back button and the music toggle on separate rows the table has a single
            // column, so the 480 right padding is what moves the back button toward the left edge.
            optionsTable.add(backButtonImage).size(backButtonImage.getWidth(), backButtonImage.getHeight()).expandX().padTop(15).padRight(480);
            optionsTable.row();
            optionsTable.add(musicButtonImage).size(musicButtonImage.getWidth(), musicButtonImage.getHeight()).expandX().padTop(40);

            stage.addActor(optionsTable);

        } else if (MenuPlayScreen.stageHudder == 6) {
            // Unlike the other sub-pages this one has no back button; the prompt image and the two
            // answer images are its only inputs.
            Table rateUsTable = new Table();
            rateUsTable.top().left();
            rateUsTable.setFillParent(true);

            Image rateUsImage = new Image(BreedingSeason.manager.get("levelbuttons/rateUs.png", Texture.class));
            rateUsImage.setSize(363, 265);
            rateUsImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    rateUsPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    rateUsPressed = false;
                }
            });

            // Later and never share the 152 by 77 size so the answer row is symmetric.
            Image laterImage = new Image(BreedingSeason.manager.get("levelbuttons/later.png", Texture.class));
            laterImage.setSize(152, 77);
            laterImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    laterPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    laterPressed = false;
                }
            });

            Image neverImage = new Image(BreedingSeason.manager.get("levelbuttons/never.png", Texture.class));
            neverImage.setSize(152, 77);
            neverImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    neverPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    neverPressed = false;
                }
            });

            // The prompt image spans both columns, so the later and never buttons sit side by side
            // beneath it.
            rateUsTable.add(rateUsImage).size(rateUsImage.getWidth(), rateUsImage.getHeight()).expandX().padTop(20).colspan(2);
            rateUsTable.row();
            rateUsTable.add(laterImage).size(laterImage.getWidth(), laterImage.getHeight()).expandX().padTop(20);
            rateUsTable.add(neverImage).size(neverImage.getWidth(), neverImage.getHeight()).expandX().padTop(20);

            stage.addActor(rateUsTable);

        }  else if(MenuPlayScreen.stageHudder == 7) {
            Table privacyTable = new Table();
            // Only top() is set, so unlike the other pages the content is centered horizontally,
            // and its two cells also skip expandX.
            privacyTable.top();
            privacyTable.setFillParent(true);

            Image acceptButton = new Image(BreedingSeason.manager.get("images/privacyPolicy/acceptButton.png", Texture.class));
            acceptButton.setSize(290, 95);
            acceptButton.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    acceptButtonPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    acceptButtonPressed = false;
                }
            });

            // The policy image is itself touchable and raises its own flag, separate from the
            // accept button's, so touching the policy text and accepting can be told apart.
            Image privacyPolicy = new Image(BreedingSeason.manager.get("images/privacyPolicy/privacyPolicy.png", Texture.class));
            privacyPolicy.setSize(615, 186);
            privacyPolicy.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    privacyPolicyButtonPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    privacyPolicyButtonPressed = false;
                }
            });

            // Policy image first, accept button on the row below, each with 20 top padding.
            privacyTable.add(privacyPolicy).size(privacyPolicy.getWidth(), privacyPolicy.getHeight()).padTop(20);
            privacyTable.row();
            privacyTable.add(acceptButton).size(acceptButton.getWidth(), acceptButton.getHeight()).padTop(20);

            stage.addActor(privacyTable);

        } else {
            Table mainTable = new Table();
            mainTable.top().left();
            mainTable.setFillParent(true);

            // The main menu is the fallback for every stageHudder value not matched above.
            Image playButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/playButton.png", Texture.class));
            playButtonImage.setSize(330, 258);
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

            // The character, shop and option buttons all use 90 by 90 and share the row under the
            // play button.
            Image charSelectImage = new Image(BreedingSeason.manager.get("levelbuttons/charbutton.png", Texture.class));
            charSelectImage.setSize(90, 90);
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
            shopButtonImage.setSize(90, 90);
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
            optionButtonImage.setSize(90, 90);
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

            Image vdButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/vdButton.png", Texture.class));
            vdButtonImage.setSize(100, 108);
            vdButtonImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    vdButtonPressed = true;
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    vdButtonPressed = false;
                }
            });

            // The play button spans all four columns of the row below it, which holds the
            // character, shop, option and vd buttons in that order; vd's 100 by 108 makes it
            // slightly larger than the other three.
            mainTable.add(playButtonImage).size(playButtonImage.getWidth(), playButtonImage.getHeight()).expandX().padTop(15).colspan(4);
            mainTable.row();
            mainTable.add(charSelectImage).size(charSelectImage.getWidth(), charSelectImage.getHeight()).expandX().padTop(10);
            mainTable.add(shopButtonImage).size(shopButtonImage.getWidth(), shopButtonImage.getHeight()).expandX().padTop(10);
            mainTable.add(optionButtonImage).size(optionButtonImage.getWidth(), optionButtonImage.getHeight()).expandX().padTop(10);
            mainTable.add(vdButtonImage).size(vdButtonImage.getWidth(), vdButtonImage.getHeight()).expandX().padTop(10);

           stage.addActor(mainTable);
       }
    }

    /**
     * Nothing happens on show; all setup, including taking over input, already happened in the
     * constructor, so input ownership changes at construction rather than when the screen is
     * shown.
     */
    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
       // Only draws; touches reach the listeners through the stage acting as input processor, not
       // through this method, and delta is not used.
       stage.draw();
    }

    /**
     * Adds value to the stored coin total, plays the coin sound when music is on, then reloads the
     * total and shows it. For example a stored 120 with addCoins(100) saves 220 and the label
     * reads "220"; a negative value lowers the total the same way, since the sign is not checked.
     */
    public static void addCoins(int value){
        MenuPlayScreen.setCoinsTotalPref(MenuPlayScreen.getCoinsTotalPref() + value);
        // The sound plays only when the music value is exactly 1, the same test the options page
        // uses for its on texture.
        if(MenuPlayScreen.getMusicPref() == 1){
            BreedingSeason.manager.get("audio/sounds/coin.wav", Sound.class).play();
        }
        // The total is read back from the preferences instead of being computed locally, so the
        // field and label match whatever the setter stored.
        coins = MenuPlayScreen.getCoinsTotalPref();
        coinsLabel.setText(String.format("%01d",coins));
    }

    /**
     * Same sequence as addCoins for the banged-dino total, including the same coin sound; a stored
     * 4 with addBangedDino(1) saves 5 and the label reads "5".
     */
    public static void addBangedDino(int value){
        MenuPlayScreen.setBangedDinoTotalPref(MenuPlayScreen.getBangedDinoTotalPref()+value);
        if(MenuPlayScreen.getMusicPref() == 1){
            BreedingSeason.manager.get("audio/sounds/coin.wav", Sound.class).play();
        }
        // Like addCoins, this writes to the static label of the most recently built HUD, which is
        // only visible if that HUD is a shop page.
        bangedDino = MenuPlayScreen.getBangedDinoTotalPref();
        bangedDinoLabel.setText(String.format("%01d",bangedDino));
    }

    @Override
    public void resize(int width, int height) {
       // With a StretchViewport the world stays V_WIDTH by V_HEIGHT and is scaled to the new
       // window, so the table layout keeps its proportions and only its on-screen scale changes;
       // without this call drawing and touch mapping would stay at the old window size.
       viewport.update(width, height);

    }

    /**
     * Pause, resume and hide keep no state, so the stage, labels and flags are left unchanged
     * across these callbacks.
     */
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
        // Disposes the stage; because the stage was built with the caller's batch it does not
        // dispose that batch, and the textures, font and sound belong to the asset manager, so
        // they stay loaded.
        stage.dispose();

    }

    public void update(float dt){

    }



}
