/*
 * Drives level one headlessly through PlayScreen. The first test walks the hero right until the
 * win flag is set, then waits out the wall-clock pause until the game is back on the menu. The
 * second test builds single sprites at (-80, 80) and checks their timers, their per-instance
 * destroy flags, cannon aim, the hero's collision mask after a flinch, and the managed texture
 * count. Both tests set the static checkpoint flag and level choice first, since statics keep
 * their values between tests in one JVM.
 */
package Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Scenes.Hud;
import Sprites.BossTriceratopsTwoBullet;
import Sprites.Checkpoint;
import Sprites.DilopoBullet;
import Sprites.Hero;
import Sprites.Jelly;
import Sprites.PinkPill;
import Sprites.PinkPillBullet;
import Sprites.PlatformSpikesDown;
import Sprites.PteraBullet;
import Sprites.RotatingCannon;
import Sprites.RotatingCannonBullet;
import Sprites.SlimeBullet;
import Sprites.SpikesPlatformBullet;
import Sprites.Sting;
import Sprites.StraightShooterLeftBullet;
import Sprites.StraightShooterRightBullet;
import Sprites.WheelBulletRight;
import Sprites.WheelTrapBullet;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.utils.Array;

import menuScreens.MenuPlayScreen;

import org.junit.Test;

import testsupport.Headless;
import testsupport.RecordingHandler;

public class PlayLevelTest {

    @Test
    public void theHeroWalksRightToTheGoalOfLevelOneWinsAndIsBackOnTheMenu() throws InterruptedException {
        BreedingSeason game = Headless.startGame(new RecordingHandler());
        Checkpoint.checkpointed = false;
        MenuPlayScreen.levelSelect = 1;
        PlayScreen screen = new PlayScreen(game);
        game.setScreen(screen);
        // At most 600 frames of 1/60 s, which is ten seconds of game time; the loop stops as soon
        // as winwin turns true.
        for (int frame = 0; frame < 600 && !screen.winwin; frame++) {
            // Set again before every frame rather than once, so the hero keeps walking whatever
            // the frame does with the flag.
            Hud.rightPressed = true;
            screen.render(1 / 60f);
        }
        Hud.rightPressed = false;
        assertTrue(screen.winwin);
        assertEquals(2, MenuPlayScreen.getGrasslandPref());
        assertTrue(Headless.musicPlaying.get("audio/music/youwin.ogg"));
        // the win pause runs on the wall clock (3.8 s)
        long end = System.currentTimeMillis() + 6000;
        while (game.getScreen() == screen && System.currentTimeMillis() < end) {
            screen.render(1 / 60f);
            Thread.sleep(50);
        }
        assertTrue(game.getScreen() instanceof MenuPlayScreen);
    }

    @Test
    public void enemyShotsLastTheirTimePillsCannonsAndTheHeroKeepTheirOwnState() {
        BreedingSeason game = Headless.startGame(new RecordingHandler());
        Checkpoint.checkpointed = false;
        MenuPlayScreen.levelSelect = 1;
        PlayScreen screen = new PlayScreen(game);
        game.setScreen(screen);
        // One rendered frame sets the level up. The texture count is taken after it but before any
        // sprite of this test is built, so none of the sprites below may add a managed texture.
        screen.render(1 / 60f);
        int textures = Texture.getNumManagedTextures();

        // one clock a frame: a jelly lives 10 s, a dilopo spit 6 s, a cannon ball 4.2 s
        Jelly jelly = new Jelly(screen, -80, 80, true);
        DilopoBullet spit = new DilopoBullet(screen, -80, 80, true);
        RotatingCannonBullet ball = new RotatingCannonBullet(screen, -80, 80, true);
        // 540 frames are 9 s for the jelly, under its 10 s. The first 240 frames are 4 s for the
        // spit and ball, under their 6 s and 4.2 s, so none may be destroyed yet. Each object is
        // updated on its own, so each must keep its own clock.
        for (int frame = 0; frame < 9 * 60; frame++) {
            jelly.update(1 / 60f);
            if (frame < 4 * 60) {
                spit.update(1 / 60f);
                ball.update(1 / 60f);
            }
        }
        assertFalse(jelly.isDestroyed() || spit.isDestroyed() || ball.isDestroyed());

        // a hit pill goes alone, also when another pill is built before its update
        PinkPill hit = new PinkPill(screen, -80, 80), other = new PinkPill(screen, -80, 80);
        hit.hitByBullet();
        // Built after the hit but before any update, so a destroy flag that leaked between pills
        // would show up on other.
        new PinkPill(screen, -80, 80);
        assertTrue(hit.setToDestroy);
        assertFalse(other.setToDestroy);

        // the ball flies the way the firing cannon turned, whatever another cannon drew since
        RotatingCannon cannon = new RotatingCannon(screen, -80, 80);
        cannon.currentState = RotatingCannon.State.LEFTOUTERSIDE;
        // A static draw left as if another cannon had just drawn it; the shot must still follow
        // this cannon's own state.
        RotatingCannon.randomnumber = 3;
        cannon.shot();
        Array<Body> bodies = new Array<>();
        screen.getWorld().getBodies(bodies);
        for (Body body : bodies) {
            // Bodies without fixtures give null and are skipped. Every cannon ball in the world
            // except the one built earlier must move left.
            Object data = body.getFixtureList().isEmpty() ? null : body.getFixtureList().first().getUserData();
            if (data instanceof RotatingCannonBullet && data != ball) assertTrue(body.getLinearVelocity().x < 0);
        }

        // after the flinch the hero collides as before it
        Hero.hit();
        // Moves the flinch clock 1600 back from where hit() left it, so the next frame ends the
        // flinch.
        Hero.timeSinceFlinching -= 1600;
        screen.render(1 / 60f);
        for (Fixture fixture : Hero.b2body.getFixtureList()) assertEquals(-1043, fixture.getFilterData().maskBits);

        // every shot draws the asset manager's textures, however many are fired
        new BossTriceratopsTwoBullet(screen, -80, 80, true);
        new PinkPillBullet(screen, -80, 80, true);
        new PteraBullet(screen, -80, 80, true);
        new PlatformSpikesDown(screen, -80, 80, true);
        new SlimeBullet(screen, -80, 80, true);
        new SpikesPlatformBullet(screen, -80, 80, true);
        new Sting(screen, -80, 80, true);
        new StraightShooterLeftBullet(screen, -80, 80, true);
        new StraightShooterRightBullet(screen, -80, 80, true);
        new WheelBulletRight(screen, -80, 80, true);
        new WheelTrapBullet(screen, -80, 80, true);
        assertEquals(textures, Texture.getNumManagedTextures());
    }
}
