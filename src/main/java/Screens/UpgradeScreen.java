/*
 * Builds a shop screen where the player spends coins on ammunition or extra lives and spends
 * bangedDino on weapon strength, with every total read from and written back through
 * MenuPlayScreen's preference accessors. The constructor loads assets from BreedingSeason.manager,
 * lays out two full-screen tables on one Stage and attaches listeners that only raise static
 * flags. render polls those flags each frame, applies the purchase or screen change, clears the
 * flag and then draws the background before the stage. The static add methods write the
 * preference, reread it into a static mirror field and update the matching static label, so they
 * rely on a constructed instance having created those labels.
 */
package Screens;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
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

public class UpgradeScreen implements Screen {
    private Game game;
    public BitmapFont font;
    Table table;
    Table ControllerTable;
    private Viewport viewport;
    private Stage stage;
    private Texture texture;

    /**
     * Mirrors of the stored totals, kept static so the static add methods can refresh them; each
     * is reread from preferences after a change rather than adjusted locally.
     */
    public static int lives;
    /**
     * Input flags set true by each button's touchDown and false by its touchUp; render reads them
     * once per frame and acts at its next call after the touch.
     */
    public static boolean dinoButtonPressed;
    public static boolean coinsButtonPressed;
    public static boolean backButtonPressed;
    public static boolean playButtonPressed;
    public static boolean fbButtonPressed;
    public static boolean ammuButtonPressed;
    public static boolean lifeButtonPressed;
    public static boolean weaponButtonPressed;

    public static int ammunition;
    /**
     * Both set to 5 coins in the constructor and, unlike costWeapon, never recomputed.
     */
    public int  costAmmu;
    public int costLife;
    /**
     * Weapon upgrade price in bangedDino, strength squared plus 14; static so addWeaponStrength
     * can recompute it after each upgrade.
     */
    public static int costWeapon;

    public static int coins;
    public static int bangedDino;
    /**
     * Static so the static add methods can reach them; each construction replaces them, so updates
     * go to the labels of the most recently built screen.
     */
    static Label ammoLabel;
    static Label coinsLabel;
    static Label bangedDinoLabel;
    static Label livesLabel;
    Label plusAmmu;
    Label plusLife;

    Image coinsPic;
    Image coinsPic2;
    Image coinsPic3;
    Image livesPic;
    Image ammoPic;
    Image bangedDinoPic;
    Image bangedDinoPic2;
    static Label upgradeWeapon;

    public UpgradeScreen(Game game) {

        this.game = game;

        // Forces at least one stored life before the totals are read, so a player with 0 enters
        // the shop with 1.
        if(MenuPlayScreen.getLivesTotalPref() < 1) {
            MenuPlayScreen.setLivesTotalPref(1);
        }

        coins = MenuPlayScreen.getCoinsTotalPref();
        lives = MenuPlayScreen.getLivesTotalPref();
        ammunition = MenuPlayScreen.getAmmuTotalPref();
        bangedDino = MenuPlayScreen.getBangedDinoTotalPref();
        costAmmu = 5;
        costLife = 5;
        // Example: stored strength 3 gives 3*3+14 = 23 bangedDino for the next upgrade.
        costWeapon = MenuPlayScreen.getStrengthWeaponPref()*MenuPlayScreen.getStrengthWeaponPref() + 14;

        font = BreedingSeason.manager.get("font/white.fnt", BitmapFont.class);

        // StretchViewport scales the fixed virtual size to the window without keeping the aspect
        // ratio; resize passes it the window size.
        viewport = new StretchViewport(BreedingSeason.V_WIDTH, BreedingSeason.V_HEIGHT, new OrthographicCamera());
        // The stage shares BreedingSeason.batch, so render must close its own begin/end block
        // before stage.draw begins the batch again.
        stage = new Stage(viewport, BreedingSeason.batch);
        texture = BreedingSeason.manager.get("images/upgrade/background.png", Texture.class);


        System.out.println(MenuPlayScreen.getStrengthWeaponPref());
        // Routes touch input to this stage, replacing whatever processor was set before; without
        // it none of the listeners below would fire.
        Gdx.input.setInputProcessor(stage);

        // Top bar: a row of four icons above a row of the four totals.
        table = new Table();
        table.top().left();
        table.setFillParent(true);

        // Second full-screen table laid over the first, holding the purchase buttons and
        // navigation.
        ControllerTable = new Table();
        ControllerTable.top().left();
        ControllerTable.setFillParent(true);

        // %01d prints the integer with a minimum width of one, so values show as plain numbers.
        ammoLabel = new Label(String.format("%01d", ammunition),
                new Label.LabelStyle(font, Color.BLACK));
        livesLabel = new Label(String.format("%01d", lives),
                new Label.LabelStyle(font, Color.BLACK));
        coinsLabel = new Label(String.format("%01d", coins),
                new Label.LabelStyle(font, Color.BLACK));
        bangedDinoLabel = new Label(String.format("%01d", bangedDino),
                new Label.LabelStyle(font, Color.BLACK));

        plusAmmu = new Label(String.format("%01d", costAmmu),
                new Label.LabelStyle(font, Color.BLACK));
        plusLife = new Label(String.format("%01d", costLife),
                new Label.LabelStyle(font, Color.BLACK));
        upgradeWeapon = new Label(String.format("%01d", costWeapon),
                new Label.LabelStyle(font, Color.BLACK));

        coinsPic = new Image(BreedingSeason.manager.get("images/objects/coin.png", Texture.class));
        coinsPic2 = new Image(BreedingSeason.manager.get("images/upgrade/coin.png", Texture.class));
        coinsPic3 = new Image(BreedingSeason.manager.get("images/upgrade/coin.png", Texture.class));
        livesPic = new Image(BreedingSeason.manager.get("images/objects/heart.png", Texture.class));
        ammoPic = new Image(BreedingSeason.manager.get("images/objects/gun.png", Texture.class));
        bangedDinoPic = new Image(BreedingSeason.manager.get("images/objects/dino.png", Texture.class));
        bangedDinoPic2 = new Image(BreedingSeason.manager.get("images/upgrade/dino.png", Texture.class));

        Image ammuButtonImage = new Image(BreedingSeason.manager.get("images/upgrade/weaponwindow.png", Texture.class));
        ammuButtonImage.setSize(140, 78);
        ammuButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ammuButtonPressed = true;

                // Returning true claims the touch so this actor also receives the matching
                // touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ammuButtonPressed = false;
            }
        });

        Image lifeButtonImage = new Image(BreedingSeason.manager.get("images/upgrade/windowhearts.png", Texture.class));
        lifeButtonImage.setSize(140, 78);
        lifeButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                lifeButtonPressed = true;

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                lifeButtonPressed = false;
            }
        });


        Image weaponButtonImage = new Image(BreedingSeason.manager.get("images/upgrade/weaponupgrade.png", Texture.class));
        weaponButtonImage.setSize(140, 78);
        weaponButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                weaponButtonPressed = true;

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                weaponButtonPressed = false;
            }
        });

        //Purchase Button
        Image coins330ButtonImage = new Image(BreedingSeason.manager.get("images/upgrade/purchase330coins.png", Texture.class));
        coins330ButtonImage.setSize(180, 100);
        coins330ButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                coinsButtonPressed = true;

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                coinsButtonPressed = false;
            }
        });

// facebook Button
        Image fbButtonImage = new Image(BreedingSeason.manager.get("menuPlayScreen/shop/fbButton.png", Texture.class));
        fbButtonImage.setSize(180, 100);
        fbButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                fbButtonPressed = true;

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                fbButtonPressed = false;
            }
        });


        //Purchase Button
        Image dino85ButtonImage = new Image(BreedingSeason.manager.get("images/upgrade/purchase85dinos.png", Texture.class));
        dino85ButtonImage.setSize(180, 100);
        dino85ButtonImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dinoButtonPressed = true;

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                dinoButtonPressed = false;
            }
        });



        Image playButtonImage = new Image(BreedingSeason.manager.get("images/upgrade/playButton.png", Texture.class));
        playButtonImage.setSize(135, 79);
        playButtonImage.addListener(new InputListener() {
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

        Image backButtonImage = new Image(BreedingSeason.manager.get("levelbuttons/backButton.png", Texture.class));
        backButtonImage.setSize(60, 60);
        backButtonImage.addListener(new InputListener() {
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

        // Pads the whole top bar by 15 units; expandX on every cell spreads the four columns
        // evenly across the width.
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

        // Each top button spans two columns, giving a six-column grid that the cost row below
        // fills with one icon and one label per button.
        ControllerTable.add(ammuButtonImage).size(ammuButtonImage.getWidth(), ammuButtonImage.getHeight()).padTop(100).expandX().colspan(2);
        ControllerTable.add(lifeButtonImage).size(lifeButtonImage.getWidth(), lifeButtonImage.getHeight()).padTop(100).expandX().colspan(2);
        ControllerTable.add(weaponButtonImage).size(weaponButtonImage.getWidth(), weaponButtonImage.getHeight()).padTop(100).expandX().colspan(2);
        ControllerTable.row();
        ControllerTable.add(coinsPic2).padLeft(40);
        // Negative left padding pulls each cost label leftwards toward the icon before it; the
        // same pattern repeats for each pair.
        ControllerTable.add(plusAmmu).padLeft(-80);
        ControllerTable.add(coinsPic3).padLeft(40);
        ControllerTable.add(plusLife).padLeft(-80);
        ControllerTable.add(bangedDinoPic2).padLeft(20);
        ControllerTable.add(upgradeWeapon).padLeft(-65);
        ControllerTable.row();
        // With fbButtonPref at 0 three buttons of colspan 2 fill the six columns; otherwise
        // fbButtonImage is left out and the two remaining buttons take colspan 3 each, so the row
        // still spans six.
        if(MenuPlayScreen.getfbButtonPref() == 0) {
            ControllerTable.add(coins330ButtonImage).size(coins330ButtonImage.getWidth(), coins330ButtonImage.getHeight()).padTop(20).expandX().colspan(2);
            ControllerTable.add(fbButtonImage).size(fbButtonImage.getWidth(), fbButtonImage.getHeight()).expandX().colspan(2);
            ControllerTable.add(dino85ButtonImage).size(dino85ButtonImage.getWidth(), dino85ButtonImage.getHeight()).padTop(20).expandX().colspan(2);
        } else {
            ControllerTable.add(coins330ButtonImage).size(coins330ButtonImage.getWidth(), coins330ButtonImage.getHeight()).padTop(20).expandX().colspan(3);
            ControllerTable.add(dino85ButtonImage).size(dino85ButtonImage.getWidth(), dino85ButtonImage.getHeight()).padTop(20).expandX().colspan(3);
        }
        ControllerTable.row();
        ControllerTable.add(backButtonImage).size(backButtonImage.getWidth(), backButtonImage.getHeight()) ;
        // The back button takes one column and play spans four beside it.
        ControllerTable.add(playButtonImage).size(playButtonImage.getWidth(), playButtonImage.getHeight()).expandX().colspan(4) ;

        // Added in this order, ControllerTable is drawn above table and is hit-tested first.
        stage.addActor(table);
        stage.addActor(ControllerTable);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {

        if (ammuButtonPressed) {
            // The check reads the stored total rather than the coins mirror, and coins are
            // deducted only when the total covers the cost; otherwise only the hit sound plays.
            if(MenuPlayScreen.getCoinsTotalPref() >= costAmmu) {
                addCoins(-costAmmu);
                // Ammo gained grows with weapon strength: at strength 2 one purchase adds 4+2 = 6.
                addAmmu(4 + MenuPlayScreen.getStrengthWeaponPref());

                // Sounds play only while the music preference is nonzero.
                if (MenuPlayScreen.getMusicPref() != 0) {
                    BreedingSeason.manager.get("audio/sounds/coin.wav", Sound.class).play();
                }
            } else {
                if (MenuPlayScreen.getMusicPref() != 0) {
                    BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
                }
            }
            System.out.println("ammu");
            // Clearing here means one tap buys once, even while the finger is still down and
            // touchUp has not yet arrived.
            ammuButtonPressed = false;
        }

        if (lifeButtonPressed) {
            if(MenuPlayScreen.getCoinsTotalPref() >= costLife) {
                addCoins(-costLife);
                addLives(1);

                if (MenuPlayScreen.getMusicPref() != 0) {
                    BreedingSeason.manager.get("audio/sounds/coin.wav", Sound.class).play();
                }
            } else {
                if (MenuPlayScreen.getMusicPref() != 0) {
                    BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
                }
            }

            System.out.println("ammu");
            lifeButtonPressed = false;
        }

        if (weaponButtonPressed) {
            // Weapon upgrades are paid in bangedDino, not coins; after a purchase
            // addWeaponStrength raises costWeapon, e.g. from 23 at strength 3 to 30 at strength 4.
            if(MenuPlayScreen.getBangedDinoTotalPref() >= costWeapon) {
                addBangedDino(-costWeapon);
                addWeaponStrength(1);

                if (MenuPlayScreen.getMusicPref() != 0) {
                    BreedingSeason.manager.get("audio/sounds/coin.wav", Sound.class).play();
                }
            } else {
                if (MenuPlayScreen.getMusicPref() != 0) {
                    BreedingSeason.manager.get("audio/sounds/hit.wav", Sound.class).play();
                }
            }

            System.out.println("ammu");
            weaponButtonPressed = false;
        }

        if (playButtonPressed) {
            System.out.println("play");
            // The cast requires the Game passed to the constructor to be a BreedingSeason.
            game.setScreen(new PlayScreen((BreedingSeason) game));

            // Stops the menu music only when the preference is exactly 1.
            if(MenuPlayScreen.getMusicPref() == 1) {
                MenuPlayScreen.music.stop();
            }

            dispose();
        }

        if (backButtonPressed) {
            // stageHudder is a static field on MenuPlayScreen, set here before the new instance is
            // built so the value is already in place during construction; the coins and dino
            // buttons below set 3 and 5 the same way.
            MenuPlayScreen.stageHudder = 1;
            game.setScreen(new MenuPlayScreen((BreedingSeason) game));
            dispose();
            backButtonPressed = false;
        }

        if (coinsButtonPressed) {
            MenuPlayScreen.stageHudder = 3;
            game.setScreen(new MenuPlayScreen((BreedingSeason) game));
            dispose();
            coinsButtonPressed = false;
        }

        if (dinoButtonPressed) {
            MenuPlayScreen.stageHudder = 5;
            game.setScreen(new MenuPlayScreen((BreedingSeason) game));
            dispose();
            dinoButtonPressed = false;
        }

        if (fbButtonPressed) {
            // The reward is granted only while fbButtonPref is not 1: setting it to 1 stops this
            // branch on later frames, and the constructor leaves the button out of the layout the
            // next time the screen is built.
            if(MenuPlayScreen.getfbButtonPref() != 1) {
                MenuPlayScreen.setfbButtonPref(1);
                // Credits 10 coins through the same path as purchases, updating preference, mirror
                // and label.
                addCoins(10);
                Gdx.net.openURI("https://social.example/fanpage/");
                fbButtonPressed = false;
            }
        }

        // The background is drawn first so the stage actors appear over it.
        BreedingSeason.batch.begin();
        BreedingSeason.batch.draw(texture, 0, 0);
        BreedingSeason.batch.end();

        // stage.draw applies the viewport's camera and renders both tables.
        stage.draw();
    }

    /**
     * Adds value (negative to spend) to the stored coins, rereads the stored total into coins and
     * refreshes coinsLabel; coinsLabel must already exist, so a screen has to have been
     * constructed first. No lower bound is kept here, so callers check the balance first, as
     * render does.
     */
    public static void addCoins(int value) {
        MenuPlayScreen.setCoinsTotalPref(MenuPlayScreen.getCoinsTotalPref()+ value);
        coins = MenuPlayScreen.getCoinsTotalPref();
        coinsLabel.setText(String.format("%01d", coins));
    }
    /**
     * Same write, reread and relabel steps for ammunition and ammoLabel.
     */
    public static void addAmmu(int value) {
        MenuPlayScreen.setAmmuTotalPref(MenuPlayScreen.getAmmuTotalPref()+ value);
        ammunition = MenuPlayScreen.getAmmuTotalPref();
        ammoLabel.setText(String.format("%01d", ammunition));
    }

    /**
     * Same steps for lives; only the constructor raises a stored 0 to 1.
     */
    public static void addLives(int value) {
        MenuPlayScreen.setLivesTotalPref(MenuPlayScreen.getLivesTotalPref() + value);
        lives = MenuPlayScreen.getLivesTotalPref();
        livesLabel.setText(String.format("%01d", lives));
    }

    /**
     * Same steps for bangedDino; render passes -costWeapon when buying an upgrade.
     */
    public static void addBangedDino(int value) {
        MenuPlayScreen.setBangedDinoTotalPref(MenuPlayScreen.getBangedDinoTotalPref() + value);
        bangedDino = MenuPlayScreen.getBangedDinoTotalPref();
        bangedDinoLabel.setText(String.format("%01d", bangedDino));
    }

    /**
     * Same effect as addCoins: adds value to the stored coins and refreshes coins and coinsLabel.
     */
    public static void addCoinCost(int value) {
        MenuPlayScreen.setCoinsTotalPref(MenuPlayScreen.getCoinsTotalPref()+ value);
        coins = MenuPlayScreen.getCoinsTotalPref();
        coinsLabel.setText(String.format("%01d", coins));
    }
    /**
     * Raises the stored weapon strength by one, then recomputes costWeapon as strength squared
     * plus 14 and shows it on upgradeWeapon.
     */
    public static void addWeaponStrength(int value) {
        MenuPlayScreen.setStrengthWeaponPref(MenuPlayScreen.getStrengthWeaponPref() + 1);
        costWeapon = MenuPlayScreen.getStrengthWeaponPref()* MenuPlayScreen.getStrengthWeaponPref() + 14;
        upgradeWeapon.setText(String.format("%01d", costWeapon));
    }

    @Override
    public void resize(int width, int height) {
        // Passes the new window size to the StretchViewport so the virtual area fills it.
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
        // Frees the stage and the tables on it; textures come from BreedingSeason.manager and stay
        // loaded there.
        stage.dispose();
    }

}
