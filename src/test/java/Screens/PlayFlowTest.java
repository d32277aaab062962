/*
 * PlayFlowTest plays levels in one game per test and checks pausing, buying in the pause layout,
 * surrendering, game over and its buttons, the boss levels, and the map and progress each level
 * number leads to. level resets the checkpoint flag and Hero's static timers before building a
 * PlayScreen, because static fields carry over between tests in one JVM. It then renders one
 * frame. render stops early once the game leaves the given screen, so no frames go to a screen
 * that has been replaced.
 */
package Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Scenes.Hud;
import Sprites.Checkpoint;
import Sprites.Enemy;
import Sprites.Hero;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

import java.util.List;
import java.util.function.IntSupplier;

import menuScreens.MenuPlayScreen;

import org.junit.Before;
import org.junit.Test;

import testsupport.Headless;
import testsupport.RecordingHandler;

public class PlayFlowTest {
    private static final String PAUSE = "images/controller/controllerpaused.png", PLAY = "images/upgrade/playButton.png",
            AMMO = "images/upgrade/weaponwindow.png", LIFE = "images/upgrade/windowhearts.png", MENU = "levelbuttons/menu.png",
            VIDEO = "menuPlayScreen/adVideo.png";
    /**
     * Kept so a test can read what the game asked the handler for, such as the video request.
     */
    private final RecordingHandler handler = new RecordingHandler();
    private BreedingSeason game;

    @Before
    public void startGame() {
        game = Headless.startGame(handler);
    }

    /** Level n after its first frame. */
    private PlayScreen level(int n) {
        Checkpoint.checkpointed = false;
        Hero.timeSinceFlinching = Hero.timeSinceBang = 0;
        MenuPlayScreen.levelSelect = n;
        PlayScreen screen = new PlayScreen(game);
        game.setScreen(screen);
        screen.render(1 / 60f);
        return screen;
    }

    private void render(PlayScreen screen, int frames) {
        // Checking game.getScreen() on every frame ends the loop as soon as game over or the menu
        // takes over.
        for (int frame = 0; frame < frames && game.getScreen() == screen; frame++) screen.render(1 / 60f);
    }

    @Test
    public void pauseStopsTheWorldAndShowsThePauseLayoutItsPlayButtonResumes() {
        PlayScreen screen = level(1);
        Headless.press(game, PAUSE);
        assertTrue(screen.paused);
        assertNotNull(Headless.button(PLAY));
        float x = Hero.b2body.getPosition().x;
        Hud.rightPressed = true;
        render(screen, 30);
        // While paused, holding right must leave x exactly as it was (delta 0).
        assertEquals(x, Hero.b2body.getPosition().x, 0);
        Headless.press(game, PLAY);
        assertFalse(screen.paused);
        render(screen, 30);
        Hud.rightPressed = false;
        // After resuming, 30 frames of holding right must move the hero more than half a unit.
        assertTrue(Hero.b2body.getPosition().x > x + 0.5f);
        assertNotNull(Headless.button(PAUSE));
    }

    @Test
    public void inThePauseLayoutAmmoAndALifeCostFiveCoinsEachTooFewPlaysTheHitSound() {
        // Ten coins cover the first ammo and the first life at five each, so the second pair finds
        // no coins left.
        MenuPlayScreen.setCoinsTotalPref(10);
        MenuPlayScreen.setStrengthWeaponPref(2);
        level(1);
        Headless.press(game, PAUSE);
        Headless.press(game, AMMO);
        Headless.press(game, LIFE);
        Headless.press(game, AMMO);
        Headless.press(game, LIFE);
        assertEquals(0, MenuPlayScreen.getCoinsTotalPref());
        // ammo comes as weapon strength + 4 rounds
        assertEquals(25 + 6, MenuPlayScreen.getAmmuTotalPref());
        assertEquals(3 + 1, MenuPlayScreen.getLivesTotalPref());
        // Two coin sounds for the paid purchases, then two hit sounds for the refused ones, in
        // press order.
        assertEquals(List.of("audio/sounds/coin.wav", "audio/sounds/coin.wav", "audio/sounds/hit.wav", "audio/sounds/hit.wav"), Headless.soundsPlayed);
    }

    @Test
    public void menuInThePauseLayoutSurrendersToTheMenuWithTheLevelMusicStopped() {
        level(1);
        assertTrue(Headless.musicPlaying.get("audio/music/bsmusic.ogg"));
        Headless.press(game, PAUSE);
        Headless.press(game, MENU);
        assertTrue(game.getScreen() instanceof MenuPlayScreen);
        assertFalse(Headless.musicPlaying.get("audio/music/bsmusic.ogg"));
        assertTrue(Headless.musicPlaying.get("audio/music/bsmenumusic.ogg"));
    }

    @Test
    public void theLastLifeOpensGameOverPlayAgainRestartsMenuLeavesTheVideoButtonAsksForTheVideo() {
        // Two lives: the first hit leaves the hero alive, the second takes the last one.
        MenuPlayScreen.setLivesTotalPref(2);
        GameOverScreen.showVideoButton = false;
        PlayScreen screen = level(1);
        Hero.hit();
        assertFalse(Hero.heroIsDead);
        Hero.hit();
        assertEquals(0, MenuPlayScreen.getLivesTotalPref());
        assertTrue(Headless.soundsPlayed.contains("audio/sounds/gameover.wav"));
        // Up to 250 frames for the game over screen to appear; render stops as soon as it does.
        render(screen, 250);
        assertTrue(game.getScreen() instanceof GameOverScreen);
        assertFalse(Headless.musicPlaying.get("audio/music/bsmusic.ogg"));
        // showVideoButton is false here, so the screen must not offer the video.
        assertNull(Headless.button(VIDEO));

        Headless.press(game, "levelbuttons/restart.png");
        screen = (PlayScreen) game.getScreen();
        // Restarting from game over brings the stored lives from 0 back to 1.
        assertEquals(1, MenuPlayScreen.getLivesTotalPref());
        // as the ad stand-in does once it has a video two minutes after the menu
        GameOverScreen.showVideoButton = true;
        // With a single life, one hit is enough to reach game over again.
        Hero.hit();
        render(screen, 250);
        // Cleared so that only requests made by the video button press are checked.
        handler.requests.clear();
        Headless.press(game, VIDEO);
        assertTrue(GameOverScreen.startVideo);
        assertTrue(handler.requests.contains("video"));
        Headless.press(game, MENU);
        assertTrue(game.getScreen() instanceof MenuPlayScreen);
    }

    @Test
    public void eachTenthLevelPlaysTheBossMusicItsBossFightsAndDownedAndBangedItIsWon() {
        // Indexed by n/10-1: level 10 uses the first entry, and level 60 uses BossSpinosaurus
        // again.
        String[] bosses = {"BossTriceratopsOne", "BossStegosaurus", "BossTriceratopsTwo", "BossSpinosaurus", "BossTropeognathus", "BossSpinosaurus"};
        MenuPlayScreen.setLivesTotalPref(99);
        for (int n = 10; n <= 60; n += 10) {
            PlayScreen screen = level(n);
            assertTrue(Headless.musicPlaying.get("audio/music/bossfight.ogg"));
            assertFalse(Headless.musicPlaying.get("audio/music/bsmusic.ogg"));
            Enemy boss = null;
            Array<Body> bodies = new Array<>();
            screen.getWorld().getBodies(bodies);
            for (Body body : bodies) {
                // Each body's first fixture carries its sprite as user data; the boss is matched
                // by its simple class name.
                Object data = body.getFixtureList().first().getUserData();
                if (data != null && data.getClass().getSimpleName().equals(bosses[n / 10 - 1])) boss = (Enemy) data;
            }
            float x = boss.b2body.getPosition().x, y = boss.b2body.getPosition().y;
            render(screen, 60);
            // Within a second of frames the boss must move more than half a unit from where it
            // started.
            assertTrue("level " + n, boss.b2body.getPosition().dst(x, y) > 0.5f);
            // what 15 shots do: it goes down
            for (int shot = 0; shot < 15; shot++) boss.hitByBullet();
            // Each frame the hero is steered toward the boss, for at most 600 frames (ten
            // seconds), until winwin turns true.
            for (int frame = 0; frame < 600 && !screen.winwin; frame++) {
                Hud.rightPressed = boss.b2body.getPosition().x > Hero.b2body.getPosition().x;
                Hud.leftPressed = !Hud.rightPressed;
                screen.render(1 / 60f);
            }
            // The Hud flags are static, so they are cleared before the next level.
            Hud.rightPressed = Hud.leftPressed = false;
            assertTrue("level " + n, screen.winwin);
        }
    }

    @Test
    public void levelNumberLoadsItsWorldsMapAndItsWinRaisesOnlyThatWorldsProgress() {
        String[] worlds = {"grass", "desert", "lava", "winter", "rain", "castle"};
        IntSupplier[] progress = {MenuPlayScreen::getGrasslandPref, MenuPlayScreen::getDesertPref, MenuPlayScreen::getLavaPref,
                MenuPlayScreen::getWinterPref, MenuPlayScreen::getRainforestPref, MenuPlayScreen::getCastlePref};
        for (int n = 1; n <= 60; n++) {
            MenuPlayScreen.levelSelect = n;
            PlayScreen screen = new PlayScreen(game);
            // Ten levels per world: n=23 gives worlds[2] and number 3, so levels/lava3.tmx.
            String map = "levels/" + worlds[(n - 1) / 10] + ((n - 1) % 10 + 1) + ".tmx";
            // The screen's map must match a freshly loaded copy of the expected file by shape.
            assertEquals(map, shape(new TmxMapLoader().load(map)), shape(screen.getMap()));
            // Each earlier win raised progress by one, so at level n it equals n's number within
            // its world: 1 for level 1, 3 for level 23.
            assertEquals("level " + n, (n - 1) % 10 + 1, progress[(n - 1) / 10].getAsInt());
            screen.LevelEnable();
            // A win moves progress one past this level, so level 23 raises lava progress to 4.
            assertEquals("level " + n, (n - 1) % 10 + 2, progress[(n - 1) / 10].getAsInt());
            screen.dispose();
        }
        // a level won again leaves its world's progress
        MenuPlayScreen.levelSelect = 3;
        new PlayScreen(game).LevelEnable();
        assertEquals(11, MenuPlayScreen.getGrasslandPref());
    }

    /** Tileset, width and objects per layer: different for each of the 60 maps. */
    private static String shape(TiledMap map) {
        // Tileset name and map width begin the string and one object count per layer follows, so
        // two maps differ if any of these differ.
        StringBuilder shape = new StringBuilder(map.getTileSets().getTileSet(0).getName() + map.getProperties().get("width"));
        for (MapLayer layer : map.getLayers()) shape.append(',').append(layer.getObjects().getCount());
        return shape.toString();
    }
}
