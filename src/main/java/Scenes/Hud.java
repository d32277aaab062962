/*
 * Builds the heads-up display stage: a top table of counters for coins, lives, ammunition and a
 * dino count, plus a second table that holds either on-screen touch controls or an upgrade shop,
 * chosen by the static selectHud value read during construction. Counters start from the
 * MenuPlayScreen preference totals. The static add methods write a new total back to those
 * preferences first, then re-read it into the static field and its label. Each touch button's
 * listener sets a static flag on touch down and clears it on touch up, and game code polls those
 * flags through the static getters. Because labels, counters and flags are static, a Hud must be
 * constructed before any add method runs, and each new Hud replaces the labels those methods
 * update.
 */
package Scenes;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.Gdx;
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

import menuScreens.MenuPlayScreen;

public class Hud {
    /**
     * Counters mirror the stored preference totals, and the cost fields are the numbers shown on
     * the upgrade layout; selectHud must be set before construction because the constructor reads
     * it to pick the layout (1, 2, or anything else).
     */
    static public  int coins,lives,ammunition,bangedDino,selectHud,costAmmu,costLife,costWeapon;
    /**
     * Each flag is true only between a touch down and the matching touch up on its button, so a
     * poll reports whether the button is held right now, not whether it was ever tapped.
     */
    public static boolean shotPressed,babyShotPressed,upPressed,leftPressed,rightPressed,pausePressed,ammuButtonPressed,lifeButtonPressed,
    weaponButtonPressed,playButtonPressed, menuButtonPressed;
    /**
     * Package-private, unlike the other flags, and read from outside only through
     * isSpecialPressed.
     */
    static boolean specialPressed;
    public BitmapFont font;
    private Viewport viewport;
    public Stage stage;
    public Color color;
    public static Texture pause;
    /**
     * Labels are static so the static add methods can update them without an instance; they always
     * point at the labels of the most recently constructed Hud.
     */
    static Label coinsLabel;
    static Label livesLabel;
    static Label ammoLabel;
    static Label bangedDinoLabel;
    static Label upgradeWeapon;
    Label string1;
    Label string2;
    Label string3;
    Label string4;
    Table table;
    Table ControllerTable;
    Image coinsPic;
    Image livesPic;
    Image ammoPic;
    Image bangedDinoPic;
    Label plusAmmu;
    Label plusLife;
    Image coinsPic2;
    Image coinsPic3;
    Image bangedDinoPic2;
    Image rightImg;
    Image emptyImg;
    Image leftImg;
    Image upImg;
    Image shotImg;
    Image specialImg;
    Image pauseImg;
    Image babyImg;

    /**
     * The given SpriteBatch is shared with the stage rather than created here, so the caller keeps
     * ownership of it.
     */
    public Hud(SpriteBatch sb){
        coins = MenuPlayScreen.getCoinsTotalPref();
        lives = MenuPlayScreen.getLivesTotalPref();
        ammunition = MenuPlayScreen.getAmmuTotalPref();
        bangedDino = MenuPlayScreen.getBangedDinoTotalPref();
        // The font and every texture below are fetched from the shared asset manager, so they must
        // already be loaded before a Hud is built.
        font = BreedingSeason.manager.get("font/white.fnt", BitmapFont.class);
        // StretchViewport maps the fixed virtual width and height onto the window without keeping
        // aspect ratio, so every pad and size below is in virtual units.
        viewport = new StretchViewport(BreedingSeason.V_WIDTH,BreedingSeason.V_HEIGHT, new OrthographicCamera());
        stage = new Stage(viewport,sb);
        // Levels 21 through 30 inclusive get the alternate pause texture; for example, level 20
        // and level 31 both use the normal one.
        if (MenuPlayScreen.levelSelect > 20 && MenuPlayScreen.levelSelect < 31) {
            pause = BreedingSeason.manager.get("images/objects/pauseOld.png", Texture.class);
        } else {
            pause = BreedingSeason.manager.get("images/objects/pause.png", Texture.class);
        }
        // The stage becomes the sole input processor, replacing any earlier one, which is what
        // lets the button listeners below receive touches at all.
        Gdx.input.setInputProcessor(stage);
        costAmmu = 5;
        costLife = 5;
        // Weapon cost grows with the square of the stored strength, for example strength 3 gives
        // 14 + 9 = 23 and strength 0 gives 14.
        costWeapon = 14 + (MenuPlayScreen.getStrengthWeaponPref()*MenuPlayScreen.getStrengthWeaponPref());

        // The same level range picks the text color: light gray for levels 21 to 30, black
        // otherwise, applied to every label style below.
        if (MenuPlayScreen.levelSelect > 20 && MenuPlayScreen.levelSelect < 31) {
            color = Color.LIGHT_GRAY;
        } else {
            color = Color.BLACK;
        }

        table = new Table();
        // Both tables align their content top-left, and setFillParent sizes each table to the
        // whole stage so the two overlap as layers.
        table.top().left();
        table.setFillParent(true);

        ControllerTable = new Table();
        ControllerTable.top().left();
        ControllerTable.setFillParent(true);


        // "%01d" pads to a minimum width of one digit, so values print as plain integers, for
        // example 0 as "0" and 12 as "12".
        ammoLabel = new Label(String.format("%01d",ammunition), new Label.LabelStyle(font,color));
        livesLabel = new Label(String.format("%01d",lives), new Label.LabelStyle(font,color));
        coinsLabel = new Label(String.format("%01d",coins), new Label.LabelStyle(font,color));
        bangedDinoLabel = new Label(String.format("%01d",bangedDino),new Label.LabelStyle(font,color));

        coinsPic =new Image(BreedingSeason.manager.get("images/objects/coin.png", Texture.class));
        livesPic =new Image(BreedingSeason.manager.get("images/objects/heart.png", Texture.class));
        ammoPic =new Image(BreedingSeason.manager.get("images/objects/gun.png", Texture.class));
        bangedDinoPic =new Image(BreedingSeason.manager.get("images/objects/dino.png", Texture.class));

        // These three labels show the prices on the upgrade layout and are built in every layout,
        // though only selectHud 2 places them.
        plusAmmu = new Label(String.format("%01d",costAmmu),new Label.LabelStyle(font,color));
        plusLife = new Label(String.format("%01d",costLife),new Label.LabelStyle(font,color));
        upgradeWeapon = new Label(String.format("%01d",costWeapon),new Label.LabelStyle(font,color));

        coinsPic2 =new Image(BreedingSeason.manager.get("images/upgrade/coin.png", Texture.class));
        coinsPic3 =new Image(BreedingSeason.manager.get("images/upgrade/coin.png", Texture.class));
        bangedDinoPic2 =new Image(BreedingSeason.manager.get("images/upgrade/dino.png", Texture.class));

        // The size set here is what the table cells later copy through getWidth and getHeight, so
        // changing it changes the on-screen button size.
        rightImg = new Image(BreedingSeason.manager.get("images/controller/controllerright.png", Texture.class));
        rightImg.setSize(110,110);
        rightImg.addListener(new InputListener() {

            // Returning true from touchDown claims the touch, so scene2d later sends touchUp to
            // this same listener to clear the flag; returning false would leave the flag stuck at
            // true.
            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){

                rightPressed=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){

                rightPressed=false;
            }

        });

        emptyImg = new Image(BreedingSeason.manager.get("images/controller/controllerempty.png", Texture.class));
        emptyImg.setSize(110,110);
        // This button sets the same babyShotPressed flag as babyImg, so the flag works whichever
        // of the two the chosen layout shows.
        emptyImg.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){

                babyShotPressed=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){

                babyShotPressed=false;
            }

        });

        leftImg = new Image(BreedingSeason.manager.get("images/controller/controllerleft.png", Texture.class));
        leftImg.setSize(110,110);
        leftImg.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){

                leftPressed=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){

                leftPressed=false;
            }

        });

        upImg = new Image(BreedingSeason.manager.get("images/controller/controllerup.png", Texture.class));
        upImg.setSize(110,110);
        upImg.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){

                upPressed=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){

                upPressed=false;
            }

        });

        shotImg = new Image(BreedingSeason.manager.get("images/controller/controllershot.png", Texture.class));
        shotImg.setSize(110,110);
        shotImg.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){

                shotPressed=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){

                shotPressed=false;
            }

        });

        specialImg = new Image(BreedingSeason.manager.get("images/controller/controllerspecial.png", Texture.class));
        specialImg.setSize(110,110);
        specialImg.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){

                specialPressed=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){

                specialPressed=false;
            }

        });

        // The pause button is 50 by 50, smaller than the 110 by 110 control buttons.
        pauseImg = new Image (BreedingSeason.manager.get("images/controller/controllerpaused.png", Texture.class));
        pauseImg .setSize(50,50);
        pauseImg.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){

                pausePressed=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){

                pausePressed=false;
            }

        });

        babyImg = new Image(BreedingSeason.manager.get("images/controller/controllerbabyshot.png", Texture.class));
        babyImg.setSize(110,110);
        babyImg.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){

                babyShotPressed=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){

                babyShotPressed=false;
            }

        });

        //UPGRADE

        Image ammuButtonImage = new Image(BreedingSeason.manager.get("images/upgrade/weaponwindow.png", Texture.class));
        // The upgrade shop buttons share a 140 by 78 size; their flags are read by whatever screen
        // handles the purchase.
        ammuButtonImage.setSize(140,78);
        ammuButtonImage.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){
                ammuButtonPressed=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){
                ammuButtonPressed=false;
            }

        });

        Image lifeButtonImage = new Image(BreedingSeason.manager.get("images/upgrade/windowhearts.png", Texture.class));
        lifeButtonImage.setSize(140,78);
        lifeButtonImage.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){
                lifeButtonPressed=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){
                lifeButtonPressed=false;
            }

        });

        Image weaponButtonImage = new Image(BreedingSeason.manager.get("images/upgrade/weaponupgrade.png", Texture.class));
        weaponButtonImage.setSize(140,78);
        weaponButtonImage.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){
                weaponButtonPressed=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){
                weaponButtonPressed=false;
            }

        });

        Image moneyButtonImage = new Image(BreedingSeason.manager.get("images/upgrade/moneybutton.png", Texture.class));
        moneyButtonImage.setSize(140,78);
        // The money and dino buttons claim touches but set no flag, so pressing them triggers
        // nothing through this class.
        moneyButtonImage.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){
            }

        });

        Image dinoButtonImage = new Image(BreedingSeason.manager.get("images/upgrade/dinobutton.png", Texture.class));
        dinoButtonImage.setSize(140,78);
        dinoButtonImage.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){
            }

        });

        Image playButtonImage = new Image(BreedingSeason.manager.get("images/upgrade/playButton.png", Texture.class));
        playButtonImage.setSize(135,79);
        playButtonImage.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){
                playButtonPressed=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){
                playButtonPressed=false;
            }

        });

        Image menuButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/menu.png", Texture.class));
        menuButtonImage.setSize(140,78);
        menuButtonImage.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent even,float x,float y,int pointer,int button){
                menuButtonPressed=true;
                return true;
            }

            @Override
            public void touchUp(InputEvent even,float x,float y,int pointer, int button){
                menuButtonPressed=false;
            }

        });

        //TABLES
        if (selectHud == 1)  {
                // selectHud 1 is the in-game control layout whose lower row ends with the
                // baby-shot and shot buttons.
                table.pad(15);
                table.add(coinsPic).expandX();
                table.add(livesPic).expandX();
                table.add(ammoPic).expandX();
                table.add(bangedDinoPic).expandX();
                table.row();
                table.add(coinsLabel).expandX();
                table.add(livesLabel).expandX();
                table.add(ammoLabel).expandX();
                table.add(bangedDinoLabel).expandX();

                // Cells are added left to right and row() starts a new row; each size() call locks
                // the cell to the image's preset size.
                ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
                ControllerTable.row();
                ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
                ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
                ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
                ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
                ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight()).padTop(20);
                ControllerTable.row();
                ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight()).padTop(20);
                ControllerTable.row();
                ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight());
                ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight());
                ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight());
                ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight());
                ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight());
                ControllerTable.row();
                // Bottom row: left and right movement on the left edge, then a 40-unit gap before
                // the action buttons.
                ControllerTable.add(leftImg).size(leftImg.getWidth(),leftImg.getHeight()).padLeft(20);
                ControllerTable.add(rightImg).size(rightImg.getWidth(),rightImg.getHeight());
                ControllerTable.add(babyImg).size(babyImg.getWidth(),babyImg.getHeight()).padLeft(40);
                ControllerTable.add(babyImg).size(babyImg.getWidth(),babyImg.getHeight());
                ControllerTable.add(shotImg).size(shotImg.getWidth(),shotImg.getHeight());
        } else if (selectHud == 2) {
                table.pad(15);
                table.add(coinsPic).expandX();
                table.add(livesPic).expandX();
                table.add(ammoPic).expandX();
                table.add(bangedDinoPic).expandX();
                table.row();
                table.add(coinsLabel).expandX();
                table.add(livesLabel).expandX();
                table.add(ammoLabel).expandX();
                table.add(bangedDinoLabel).expandX();

                // Three buttons spanning two columns each make six columns, which the price row
                // below fills with six cells, one icon and one number per purchase.
                ControllerTable.add(ammuButtonImage).size(ammuButtonImage.getWidth(),ammuButtonImage.getHeight()).padTop(100).expandX().colspan(2);
                ControllerTable.add(lifeButtonImage).size(lifeButtonImage.getWidth(),lifeButtonImage.getHeight()).padTop(100).expandX().colspan(2);
                ControllerTable.add(weaponButtonImage).size(weaponButtonImage.getWidth(),weaponButtonImage.getHeight()).padTop(100).expandX().colspan(2);
                ControllerTable.row();
                ControllerTable.add(coinsPic2).padLeft(40);
                // The negative left pad pulls each price label back over its icon cell, so the
                // number sits beside the coin instead of in a separate column.
                ControllerTable.add(plusAmmu).padLeft(-80);
                ControllerTable.add(coinsPic3).padLeft(40);
                ControllerTable.add(plusLife).padLeft(-80);
                ControllerTable.add(bangedDinoPic2).padLeft(20);
                ControllerTable.add(upgradeWeapon).padLeft(-65);
                ControllerTable.row();
                // Menu and play span three columns each, so together they cover the same six
                // columns as the rows above.
                ControllerTable.add(menuButtonImage).size(menuButtonImage.getWidth(),menuButtonImage.getHeight()).padTop(20).expandX().colspan(3);
                ControllerTable.add(playButtonImage).size(playButtonImage.getWidth(),playButtonImage.getHeight()).padTop(20).expandX().colspan(3);

                stage.addActor(table);
                stage.addActor(ControllerTable);
        } else {
                table.pad(15);
                table.add(coinsPic).expandX();
                table.add(livesPic).expandX();
                table.add(ammoPic).expandX();
                table.add(bangedDinoPic).expandX();
                table.row();
                table.add(coinsLabel).expandX();
                table.add(livesLabel).expandX();
                table.add(ammoLabel).expandX();
                table.add(bangedDinoLabel).expandX();


                ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
                ControllerTable.row();
                ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
                ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
                ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
                ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight());
                ControllerTable.add(pauseImg).size(pauseImg.getWidth(),pauseImg.getHeight()).padTop(20);
                ControllerTable.row();
                ControllerTable.add(upImg).size(specialImg.getWidth(),specialImg.getHeight()).padTop(20);
                ControllerTable.row();
                ControllerTable.add(upImg).size(specialImg.getWidth(),specialImg.getHeight());
                ControllerTable.add(upImg).size(specialImg.getWidth(),specialImg.getHeight());
                ControllerTable.add(upImg).size(specialImg.getWidth(),specialImg.getHeight());
                ControllerTable.add(upImg).size(specialImg.getWidth(),specialImg.getHeight());
                ControllerTable.add(upImg).size(upImg.getWidth(),upImg.getHeight());
                ControllerTable.row();
                ControllerTable.add(leftImg).size(leftImg.getWidth(),leftImg.getHeight()).padLeft(20);
                ControllerTable.add(rightImg).size(rightImg.getWidth(),rightImg.getHeight());
                ControllerTable.add(emptyImg).size(emptyImg.getWidth(),emptyImg.getHeight()).padLeft(40);
                ControllerTable.add(emptyImg).size(emptyImg.getWidth(),emptyImg.getHeight());
                ControllerTable.add(shotImg).size(shotImg.getWidth(),shotImg.getHeight());

        }


        // ControllerTable is added after table, so it is drawn above the counters and gets touches
        // first where the two overlap.
        stage.addActor(table);
        stage.addActor(ControllerTable);
    }

    public static void hudRedefine() {

    }

    /**
     * Getters for polling each frame; they reflect only the current held state set by the
     * listeners.
     */
    public static boolean isUpPressed(){
        return upPressed;
    }

    public static boolean isShotPressed(){return shotPressed;}

    public static boolean isBabyShotPressed(){return babyShotPressed;}

    public static boolean isLeftPressed(){return leftPressed;}

    public static boolean isRightPressed(){return rightPressed;}

    public static boolean isSpecialPressed(){return specialPressed;}

    public static boolean isPausePressed(){return pausePressed;}

    public static boolean isAmmuButtonPressed(){return ammuButtonPressed;}

    public static boolean isLifeButtonPressed(){return lifeButtonPressed;}

    public static boolean isWeaponButtonPressed(){return weaponButtonPressed;}

    public static boolean isPlayButtonPressed(){return playButtonPressed;}

    public static boolean isBackButtonPressed(){return menuButtonPressed;}

    public void update(float dt) {

    }

    /**
     * Adds to the stored total and then re-reads it, so the field and label always match the
     * preference; for example 10 stored plus 5 shows "15", and a negative value spends coins.
     */
    public static void addCoins(int value) {
        MenuPlayScreen.setCoinsTotalPref(MenuPlayScreen.getCoinsTotalPref()+value);
        coins = MenuPlayScreen.getCoinsTotalPref();
        coinsLabel.setText(String.format("%01d",coins));
    }

    /**
     * Lives change only while the stored total is nonzero: with 2 lives and value -1 the result is
     * 1, but with 0 lives even value +1 leaves everything unchanged.
     */
    public static void addLives(int value) {
        if (MenuPlayScreen.getLivesTotalPref() != 0) {
            MenuPlayScreen.setLivesTotalPref(MenuPlayScreen.getLivesTotalPref() + value);
            lives = MenuPlayScreen.getLivesTotalPref();
            livesLabel.setText(String.format("%01d", lives));
        }
    }

    /**
     * Same write-then-re-read pattern as addCoins; for example 3 rounds plus -1 leaves 2, shown as
     * "2".
     */
    public static void addAmmu(int value) {
        MenuPlayScreen.setAmmuTotalPref(MenuPlayScreen.getAmmuTotalPref()+value);
        ammunition = MenuPlayScreen.getAmmuTotalPref();
        ammoLabel.setText(String.format("%01d",ammunition));
    }

    /**
     * Adds to the stored dino count and refreshes its label the same way as the other counters.
     */
    public static void addBangedDino(int value) {
        MenuPlayScreen.setBangedDinoTotalPref(MenuPlayScreen.getBangedDinoTotalPref()+value);
        bangedDino = MenuPlayScreen.getBangedDinoTotalPref();
        bangedDinoLabel.setText(String.format("%01d",bangedDino));
    }

    /**
     * Raises the stored strength by exactly one and recomputes the price, for example strength 3
     * becomes 4 and the cost goes from 23 to 14 + 16 = 30.
     */
    public static void addWeaponStrength(int value) {
        MenuPlayScreen.setStrengthWeaponPref((MenuPlayScreen.getStrengthWeaponPref()+1));
        costWeapon = 14 + (MenuPlayScreen.getStrengthWeaponPref()*MenuPlayScreen.getStrengthWeaponPref());
        upgradeWeapon.setText(String.format("%01d",costWeapon));
    }


    /**
     * Forwards the new window size to the viewport so the virtual layout is stretched to fill it.
     */
    public void resize(int width,int height){
        viewport.update(width,height);
    }
    /**
     * Releases the stage only; the font and textures belong to the asset manager, and the batch
     * belongs to the caller.
     */
    public void dispose() {
        stage.dispose();
    }

}
