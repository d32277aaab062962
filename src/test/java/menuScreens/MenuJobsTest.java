/*
 * Walks the headless menus by pressing buttons found by the image they show. It covers the privacy
 * prompt on first start, the pages behind each main-menu button, buying worlds and the second hero
 * with banged dinos, the music switch, the rate prompt counted over built menus, shop requests
 * passed to the recording handler, and banner visibility. Each test starts a fresh game through
 * firstStart, which clears the static prompt and rate counters first. mainMenu then marks the game
 * rated and accepts the policy, so those tests begin on the main menu.
 */
package menuScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Screens.CastleScreen;
import Screens.DesertScreen;
import Screens.GrasslandScreen;
import Screens.LavaScreen;
import Screens.MenuScreen;
import Screens.PlayScreen;
import Screens.RainforestScreen;
import Screens.StageScreen;
import Screens.WinterScreen;

import Sprites.Hero;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import testsupport.Headless;
import testsupport.RecordingHandler;

public class MenuJobsTest {
    /**
     * Image and sound paths that several tests share.
     */
    private static final String HIT = "audio/sounds/hit.wav", MUSIC = "audio/music/bsmenumusic.ogg",
            PLAY = "levelbuttons/playButton.png", BACK = "levelbuttons/backButton.png",
            ACCEPT = "images/privacyPolicy/acceptButton.png", GRASSLAND = "levelbuttons/grasslandButton.png";

    /**
     * Records what the game asks of its platform handler: purchase requests and whether ads are
     * shown.
     */
    private final RecordingHandler handler = new RecordingHandler();
    private BreedingSeason game;

    /** A fresh game on its first start, showing the privacy prompt. */
    private void firstStart() {
        // Both counters are static and keep their values between tests, so they are cleared before
        // the game starts.
        MenuPlayScreen.stageHudder = 0;
        BreedingSeason.rateUsCounter = 0;
        game = Headless.startGame(handler);
    }

    /** A fresh game past the privacy prompt, on the main menu; rated, so no rate prompt comes between. */
    private void mainMenu() {
        firstStart();
        // Set before accepting, so the menu built on accept shows no rate prompt.
        MenuPlayScreen.setrateUsPref(1);
        press(ACCEPT);
    }

    private void press(String image) {
        Headless.press(game, image);
    }

    /** From the main menu to grassland's first level: Play, Grassland, 1, and Play on the upgrade screen. */
    private PlayScreen playFirstLevel() {
        // The upgrade screen's Play button has its own image, separate from the main menu's.
        for (String image : new String[]{PLAY, GRASSLAND, "levelbuttons/grassland/1.png", "images/upgrade/playButton.png"}) press(image);
        return (PlayScreen) game.getScreen();
    }

    /** Opens grassland from the worlds page and comes back: one more menu built. */
    private void visitGrassland(int times) {
        for (int i = 0; i < times; i++) {
            press(GRASSLAND);
            press(BACK);
        }
    }

    @Test
    public void privacyPromptAcceptIsStoredAndOpensTheMainMenuPolicyButtonOpensItsLink() {
        firstStart();
        assertEquals(7, MenuPlayScreen.stageHudder);
        press("images/privacyPolicy/privacyPolicy.png");
        assertEquals(List.of("https://policies.google.com/privacy?hl=en"), Headless.urisOpened);
        press(ACCEPT);
        assertNotNull(Headless.button(PLAY));

        game = new BreedingSeason(handler); // the next start, same preferences
        game.create();
        // 0 on the second start: the accepted policy was stored, so no prompt comes first.
        assertEquals(0, MenuPlayScreen.stageHudder);
        assertNotNull(Headless.button(PLAY));
    }

    @Test
    public void menuButtonsOpenTheirPagesAndBackReturnsToTheMainMenu() {
        mainMenu();
        // Each pair is a main-menu button and an image found only on the page that button opens.
        String[][] pages = {{PLAY, GRASSLAND},
                {"levelbuttons/charbutton.png", "menuPlayScreen/charSelect/heroOneSelected.png"},
                {"levelbuttons/shopbutton.png", "menuPlayScreen/shop/purchase100coins.png"},
                {"menuPlayScreen/shop/nextPageButton.png", "menuPlayScreen/shop/purchase25dinos.png"},
                {"levelbuttons/optionbutton.png", "menuPlayScreen/options/musicOn.png"}};
        for (String[] page : pages) {
            // The shop's next page is reached from inside the shop, so the shop is opened first
            // for that row.
            if (page[0].contains("nextPage")) press("levelbuttons/shopbutton.png");
            press(page[0]);
            assertNotNull(page[1], Headless.button(page[1]));
            press(BACK);
            assertNotNull(Headless.button(PLAY));
        }
    }

    @Test
    public void worldsAreBoughtOnceAtTheirPriceInBangedDinosTooFewPlaysTheHitSound() {
        mainMenu();
        // Taken on the main menu before any world is opened, for the check at the end.
        int textures = Texture.getNumManagedTextures();
        press(PLAY);
        press(GRASSLAND);
        assertTrue(game.getScreen() instanceof GrasslandScreen);
        press(BACK);
        String[] worlds = {"desert", "lavacave", "winter", "rainforest", "castle"};
        // Prices in banged dinos, in the same order as worlds and screens.
        int[] prices = {10, 20, 30, 40, 40};
        Class<?>[] screens = {DesertScreen.class, LavaScreen.class, WinterScreen.class, RainforestScreen.class, CastleScreen.class};
        for (int i = 0; i < worlds.length; i++) {
            // Cleared so only this world's refusal sound is compared.
            Headless.soundsPlayed.clear();
            // One dino short: desert with 9 of its 10 is refused with the hit sound, nothing is
            // taken, and the game stays on the menu.
            MenuPlayScreen.setBangedDinoTotalPref(prices[i] - 1);
            press("levelbuttons/disabled" + worlds[i] + "Button.png");
            assertEquals(List.of(HIT), Headless.soundsPlayed);
            assertEquals(prices[i] - 1, MenuPlayScreen.getBangedDinoTotalPref());
            assertTrue(game.getScreen() instanceof MenuPlayScreen);

            // Exactly the price: desert with 10 opens and leaves 0.
            MenuPlayScreen.setBangedDinoTotalPref(prices[i]);
            press("levelbuttons/disabled" + worlds[i] + "Button.png");
            assertEquals(screens[i], game.getScreen().getClass());
            assertEquals(0, MenuPlayScreen.getBangedDinoTotalPref());
            press(BACK);
            press("levelbuttons/" + worlds[i] + "Button.png"); // bought: open for free
            assertEquals(screens[i], game.getScreen().getClass());
            press(BACK);
        }
        assertEquals("menus, their pages and dinos and the worlds keep no textures once left", textures, Texture.getNumManagedTextures());
    }

    @Test
    public void olderMenuShowsEachButtonOnceAndTheDesertButtonsOfBothWorldPagesRaiseTheirFlag() {
        mainMenu();
        int textures = Texture.getNumManagedTextures();
        // The older MenuScreen is built directly, and its stage is read back through the input
        // processor.
        game.setScreen(new MenuScreen(game));
        Table table = (Table) ((Stage) Gdx.input.getInputProcessor()).getRoot().getChild(0);
        // Equal counts of cells and children show each button in the table only once.
        assertEquals(table.getCells().size, table.getChildren().size);
        press(PLAY);
        assertTrue(game.getScreen() instanceof StageScreen);
        touchDown("levelbuttons/desertButton.png");
        assertTrue(StageScreen.desertPressed);
        // A StageHud built on the shared batch, whose desert button sets its own static flag.
        new StageHud(BreedingSeason.batch);
        touchDown("levelbuttons/desertButton.png");
        assertTrue(StageHud.desertPressed);
        assertEquals("the older pages load no textures of their own", textures, Texture.getNumManagedTextures());
    }

    private static void touchDown(String image) {
        // Fires a single touchDown event straight at the button, with no touch-up.
        InputEvent event = new InputEvent();
        event.setType(InputEvent.Type.touchDown);
        Headless.button(image).fire(event);
    }

    @Test
    public void heroOneIsChosenAtOnceHeroTwoIsBoughtOnceForThirtyDinosThenChosenFreely() throws Exception {
        mainMenu();
        press("levelbuttons/charbutton.png");
        // 29 dinos, one short of the hero's 30: refused with the hit sound, and hero one stays
        // chosen.
        MenuPlayScreen.setBangedDinoTotalPref(29);
        press("menuPlayScreen/charSelect/heroTwoLocked.png");
        assertEquals(List.of(HIT), Headless.soundsPlayed);
        assertEquals(1, MenuPlayScreen.getCharSelectPref());
        assertEquals(29, MenuPlayScreen.getBangedDinoTotalPref());

        // Exactly the price: 30 buys hero two and leaves 0.
        MenuPlayScreen.setBangedDinoTotalPref(30);
        press("menuPlayScreen/charSelect/heroTwoLocked.png");
        assertEquals(2, MenuPlayScreen.getCharSelectPref());
        assertEquals(0, MenuPlayScreen.getBangedDinoTotalPref());
        // Choosing a hero returns to the main menu.
        press("menuPlayScreen/charSelect/heroOneUnlocked.png");
        assertEquals(1, MenuPlayScreen.getCharSelectPref());
        assertNotNull(Headless.button(PLAY));

        press("levelbuttons/charbutton.png");
        // Chosen again with 0 dinos left, so an unlocked hero costs nothing more.
        press("menuPlayScreen/charSelect/heroTwoUnlocked.png");
        assertEquals(2, MenuPlayScreen.getCharSelectPref());
        assertEquals(0, MenuPlayScreen.getBangedDinoTotalPref());
        assertNotNull(Headless.button("menuPlayScreen/charSelect/heroTwoSelected.png"));
        press(BACK);
        // PlayScreen's hero field is private, so it is read by reflection from the level the menus
        // open.
        Field hero = PlayScreen.class.getDeclaredField("hero");
        hero.setAccessible(true);
        // The hero's texture is mapped back to its image path, and hero two's images lie under
        // images/heros/two/.
        String figure = Headless.imageOf(((Hero) hero.get(playFirstLevel())).getTexture());
        assertTrue(figure, figure.startsWith("images/heros/two/"));
    }

    @Test
    public void musicOffStopsTheMenuMusicAndMutesTheEffectsOnStartsItAgain() {
        mainMenu();
        press("levelbuttons/optionbutton.png");
        press("menuPlayScreen/options/musicOn.png");
        assertFalse(Headless.musicPlaying.get(MUSIC));
        press(BACK);
        press(PLAY);
        // Pressing a locked world, which plays the hit sound when refused, records no sound once
        // music is off.
        press("levelbuttons/disableddesertButton.png");
        assertEquals(List.of(), Headless.soundsPlayed);

        press(BACK);
        press("levelbuttons/optionbutton.png");
        press("menuPlayScreen/options/musicOff.png");
        assertTrue(Headless.musicPlaying.get(MUSIC));
        assertEquals(1, MenuPlayScreen.getMusicPref());
    }

    @Test
    public void ratePromptEveryFourthMenuLaterBringsItBackRateOpensTheStoreAndPaysTenCoinsOnce() {
        firstStart(); // the first menu: the privacy prompt goes first
        press(ACCEPT);
        press(PLAY);
        // Three visits after the main menu built on accept make the fourth menu, which brings the
        // prompt.
        visitGrassland(3);
        assertNotNull(Headless.button("levelbuttons/rateUs.png"));
        press("levelbuttons/later.png");
        assertNotNull(Headless.button(PLAY));

        press(PLAY);
        visitGrassland(3);
        assertNull("three menus on", Headless.button("levelbuttons/rateUs.png"));
        // The fourth menu after Later brings the prompt back.
        visitGrassland(1);
        press("levelbuttons/rateUs.png");
        assertEquals(List.of("https://play.google.com/store/apps/details?id=at.development.breedingseason.android"), Headless.urisOpened);
        assertEquals(10, MenuPlayScreen.getCoinsTotalPref());
        press(PLAY);
        // Eight more menus, two rounds of four, bring no prompt and no second payout.
        visitGrassland(8);
        assertNull(Headless.button("levelbuttons/rateUs.png"));
        assertEquals(10, MenuPlayScreen.getCoinsTotalPref());
    }

    @Test
    public void rateCounterCountsMenusWhileNotRatedNeverStopsItAndThePrivacyPromptGoesFirst() {
        firstStart();
        // Three menus already counted, so the next one wraps the counter to 0.
        BreedingSeason.rateUsCounter = 3;
        game.setScreen(new MenuPlayScreen(game));
        assertEquals(0, BreedingSeason.rateUsCounter);
        assertEquals(7, MenuPlayScreen.stageHudder); // the fourth menu, but the policy is not accepted yet
        press(ACCEPT);

        // Four menus after accepting: the counter reads 1, 2, 3 and then wraps to 0, and the
        // fourth menu sets stageHudder to 6 for the rate prompt.
        for (int i = 1; i <= 4; i++) {
            game.setScreen(new MenuPlayScreen(game));
            assertEquals(i % 4, BreedingSeason.rateUsCounter);
        }
        assertEquals(6, MenuPlayScreen.stageHudder);
        press("levelbuttons/never.png");
        // Eight menus after Never, two full rounds of four, leave stageHudder at 0 with no coins
        // paid.
        for (int i = 0; i < 8; i++) game.setScreen(new MenuPlayScreen(game));
        assertEquals(0, BreedingSeason.rateUsCounter);
        assertEquals(0, MenuPlayScreen.stageHudder);
        assertEquals(0, MenuPlayScreen.getCoinsTotalPref());
    }

    @Test
    public void eachShopPackReachesTheHandlerOncePerPressAndIsAnsweredUnpaid() {
        mainMenu();
        press("levelbuttons/shopbutton.png");
        // Four coin packs on the first shop page and four dino packs on the next.
        for (String coins : new String[]{"100", "220", "330", "450"}) press("menuPlayScreen/shop/purchase" + coins + "coins.png");
        press("menuPlayScreen/shop/nextPageButton.png");
        for (String dinos : new String[]{"25", "55", "85", "120"}) press("menuPlayScreen/shop/purchase" + dinos + "dinos.png");

        // Only coin and dino requests are compared, and each press must add exactly one, in press
        // order.
        assertEquals(List.of("coins100", "coins220", "coins330", "coins450", "dino25", "dino55", "dino85", "dino120"),
                handler.requests.stream().filter(r -> r.startsWith("coins") || r.startsWith("dino")).collect(Collectors.toList()));
        assertEquals(0, MenuPlayScreen.getCoinsTotalPref());
        assertEquals(0, MenuPlayScreen.getBangedDinoTotalPref());
        // The menu's coin label also shows the unchanged 0.
        assertEquals("0", MenuHud.coinsLabel.getText().toString());
    }

    @Test
    public void bannerShowsInTheMenusAndHidesInTheShopAndInPlay() {
        mainMenu();
        assertTrue(handler.adsShown);
        press("levelbuttons/shopbutton.png");
        assertFalse(handler.adsShown);
        press(BACK);
        assertTrue(handler.adsShown);
        playFirstLevel();
        assertFalse(handler.adsShown);
    }
}
