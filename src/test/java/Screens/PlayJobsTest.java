/*
 * PlayJobsTest plays chosen levels through the real PlayScreen and checks the controls, coins,
 * hazards, banging, temporary platforms, one boss's speed and the checkpoint. Each test calls
 * level, which starts a new game and resets the checkpoint, coin-doubling and Hero timer statics.
 * Hud's pressed flags are not reset there, so each test clears the ones it sets. Input is given by
 * firing touch events on the Hud's controller buttons or by setting those static flags directly,
 * and play then renders frames until a condition holds. Sprites are found by scanning the world's
 * bodies for user data of a given type, and sounds by counting recorded paths.
 */
package Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Scenes.Hud;
import Sprites.ActionPlatform;
import Sprites.BabyBullet;
import Sprites.BossTriceratopsTwo;
import Sprites.Bullet;
import Sprites.Checkpoint;
import Sprites.CoinAction;
import Sprites.Enemy;
import Sprites.Hero;
import Sprites.MovingTemporaryPlatformLeft;
import Sprites.MovingTemporaryPlatformRight;
import Sprites.Raptor;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Array;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import menuScreens.MenuPlayScreen;

import org.junit.Test;

import testsupport.Headless;
import testsupport.RecordingHandler;

/** The jobs of playing a level, each through the real level, PlayScreen and its Hud. */
public class PlayJobsTest {
    private static final String CONTROLLER = "images/controller/controller";
    private BreedingSeason game;
    private PlayScreen screen;

    /** Level n as the upgrade screen's play opens it, after its first frame; fresh preferences and statics. */
    private void level(int n) {
        game = Headless.startGame(new RecordingHandler());
        Checkpoint.checkpointed = false;
        CoinAction.doubleCoins = false;
        Hero.timeSinceFlinching = Hero.timeSinceBang = 0;
        MenuPlayScreen.levelSelect = n;
        screen = new PlayScreen(game);
        game.setScreen(screen);
        screen.render(1 / 60f);
    }

    /** Renders frames until done holds, at most max; whether it holds. */
    private boolean play(int max, BooleanSupplier done) {
        // The condition is checked before each frame, so one that already holds renders nothing;
        // the final check is the return value.
        for (int frame = 0; frame < max && !done.getAsBoolean(); frame++) game.getScreen().render(1 / 60f);
        return done.getAsBoolean();
    }

    /** A finger down or up on the Hud's controller button named name. */
    private static void touch(String name, boolean down) {
        InputEvent event = new InputEvent();
        // The button's listeners get a plain touch down or touch up event, so a button can be held
        // across frames.
        event.setType(down ? InputEvent.Type.touchDown : InputEvent.Type.touchUp);
        Headless.button(CONTROLLER + name + ".png").fire(event);
    }

    private static float x() {
        return Hero.b2body.getPosition().x;
    }

    private static int played(String sound) {
        return Collections.frequency(Headless.soundsPlayed, "audio/sounds/" + sound + ".wav");
    }

    /** The sprites of a type that own a body in the level's world. */
    private <T> Array<T> all(Class<T> type) {
        Array<Body> bodies = new Array<>();
        screen.getWorld().getBodies(bodies);
        Array<T> found = new Array<>();
        for (Body body : bodies) {
            // A body with no fixtures gives null, which isInstance rejects.
            Object data = body.getFixtureList().isEmpty() ? null : body.getFixtureList().first().getUserData();
            // Only the first fixture is looked at, so a sprite whose first fixture holds other
            // data is not found.
            if (type.isInstance(data)) found.add(type.cast(data));
        }
        return found;
    }

    @Test
    public void buttonsRunLeftAndRightOneTapJumpsOnceShotAndBabyShotFireWhileAmmunitionAndBangedDinosLast() throws InterruptedException {
        level(1);
        float x = x(), y = Hero.b2body.getPosition().y;
        touch("right", true);
        play(30, () -> false);
        touch("right", false);
        assertTrue(x() > x + 0.5f);
        x = x();
        touch("left", true);
        play(30, () -> false);
        touch("left", false);
        assertTrue(x() < x - 0.5f);
        play(30, () -> false);
        // held through the whole jump and after it: one jump
        touch("up", true);
        // Rising 1.5 units within 40 frames shows the jump; then the hero must land and stand
        // again within 120.
        assertTrue(play(40, () -> Hero.b2body.getPosition().y > y + 1.5f));
        assertTrue(play(120, () -> Hero.currentState == Hero.State.STANDING));
        play(30, () -> false);
        touch("up", false);
        // Still holding up after landing, the hero is back at the start height within .05, and the
        // jump sound played once.
        assertEquals(y, Hero.b2body.getPosition().y, 0.05f);
        assertEquals(1, played("jump"));

        // Adding 1 minus the current count sets ammunition to exactly one, whatever it was.
        Hud.addAmmu(1 - Hud.ammunition);
        touch("shot", true);
        play(3, () -> false);
        touch("shot", false);
        assertEquals(0, Hud.ammunition);
        assertEquals(1, all(Bullet.class).size);
        // past the 450 ms shot window, with none left
        Thread.sleep(460);
        touch("shot", true);
        play(5, () -> false);
        touch("shot", false);
        // Only the first press fired: with no ammunition, the second plays no shot sound.
        assertEquals(1, played("shot"));

        Hud.addBangedDino(1);
        play(1, () -> false);
        touch("babyshot", true);
        play(3, () -> false);
        // The button stays down past the 450 ms window; the result is still one baby bullet and
        // two shot sounds in all, with the only banged dino spent.
        Thread.sleep(460);
        play(5, () -> false);
        assertEquals(0, Hud.bangedDino);
        assertEquals(1, all(BabyBullet.class).size);
        assertEquals(2, played("shot"));
        // No touch up is sent for babyshot, so its static flag is cleared here.
        Hud.babyShotPressed = false;
    }

    @Test
    public void aCoinAddsOneWithTheCoinSoundAndAfterTheCoinActionButtonItsCoinsTwo() {
        level(47);
        Hud.rightPressed = true;
        assertTrue(play(120, () -> x() > 6.5f));
        // Two coins picked up before x reaches 6.5, each counting one with one coin sound.
        assertEquals(2, Hud.coins);
        assertEquals(2, played("coin"));
        assertTrue(play(200, () -> x() > 10.5f));
        assertEquals(CoinAction.State.SHOWN, CoinAction.currentState);
        // After the coin action, four more coins count two each: 2 + 4 * 2 = 10, with four more
        // sounds, six in all.
        assertEquals(2 + 4 * 2, Hud.coins);
        assertEquals(6, played("coin"));
        // sound off: the last two count without it
        MenuPlayScreen.setMusicPref(0);
        assertTrue(play(120, () -> x() > 12.2f));
        Hud.rightPressed = false;
        // The stored total reaches 12 while the coin sound count stays at six.
        assertEquals(12, MenuPlayScreen.getCoinsTotalPref());
        assertEquals(6, played("coin"));
    }

    @Test
    public void sawsAndSpikesHitTheDeathtrapKillsTrampolinesAndJelliesBouncePlatformsCarryAndDrop() {
        for (int n : new int[]{12, 58}) {
            // desert2: a saw; castle8: spikes
            level(n);
            Hud.rightPressed = true;
            // The first hit takes lives from 3 to 2; the hero flinches and the hit sound plays
            // once.
            assertTrue(play(300, () -> Hud.lives == 2));
            assertEquals(Hero.State.FLINCHING, Hero.currentState);
            assertEquals(1, played("hit"));
        }
        for (int n : new int[]{3, 41}) {
            // grass3: a trampoline; rain1: a ground jelly
            level(n);
            Hud.rightPressed = true;
            // An upward speed over 10 shows the bounce.
            assertTrue(play(200, () -> Hero.b2body.getLinearVelocity().y > 10));
        }
        // lava2: the falling platform takes the hero down into the pit's deathtrap
        level(22);
        Hud.rightPressed = true;
        assertTrue(play(200, () -> x() > 7.3f));
        Hud.rightPressed = false;
        assertTrue(play(200, () -> Hero.currentState == Hero.State.DEAD));
        // The deathtrap costs one life, 3 to 2, and plays the game-over sound.
        assertEquals(2, Hud.lives);
        assertTrue(played("gameover") > 0);
        // rain6: the action button sets its platform going, which takes the hero over the pit
        level(46);
        Hud.rightPressed = true;
        // Running right reaches the action button, which sets its platform moving.
        assertTrue(play(120, () -> ActionPlatform.currentState == ActionPlatform.State.MOVING));
        assertTrue(play(200, () -> x() > 10.6f));
        Hud.rightPressed = false;
        // Crossing the pit on the platform costs no life.
        assertEquals(3, Hud.lives);
    }

    @Test
    public void aShotDownDinoIsBangedByTouchWithTheBangingAndCountsOne() throws InterruptedException {
        level(2);
        Raptor raptor = all(Raptor.class).first();
        // The hero walks until he is 3.5 units from the raptor and shoots from there; the 10 ms
        // sleeps let the real-time shot window pass between frames.
        for (int frame = 0; frame < 600 && raptor.currentState != Raptor.State.DEAD; frame++) {
            Hud.rightPressed = raptor.b2body.getPosition().x - x() > 3.5f;
            Hud.shotPressed = !Hud.rightPressed;
            screen.render(1 / 60f);
            Thread.sleep(10);
        }
        Hud.shotPressed = false;
        assertEquals(Raptor.State.DEAD, raptor.currentState);
        // The raptor is shot dead but not yet banged, so the count is still zero.
        assertEquals(0, Hud.bangedDino);
        // the last shot's 450 ms would show before the banging
        Thread.sleep(450);
        Hud.rightPressed = true;
        // Running into the body bangs it: one banging sound, a stored total of 1, and no life
        // lost.
        assertTrue(play(200, () -> raptor.isBanged));
        assertEquals(Hero.State.BANGING, Hero.currentState);
        assertEquals(1, played("bangingDino"));
        assertEquals(1, MenuPlayScreen.getBangedDinoTotalPref());
        assertEquals(3, Hud.lives);
        Hud.rightPressed = false;
    }

    @Test
    public void aShotMovingTemporaryPlatformIsGoneAfterThreeSecondsAndLeavesTheNextShotFlying() throws InterruptedException {
        // lava7 and winter7; the world hands the platform's freed Body to the next body it builds, here the hero's shot
        for (int n : new int[]{27, 37}) {
            level(n);
            Enemy platform = n == 27 ? all(MovingTemporaryPlatformRight.class).first() : all(MovingTemporaryPlatformLeft.class).first();
            // The hit is called directly instead of aiming a shot at the platform.
            platform.hitByBullet();
            play(1, () -> false);
            // Waits past the three-second removal in real time, then renders one frame so the
            // update can destroy the body.
            Thread.sleep(3100);
            play(1, () -> false);
            assertTrue(platform.isDestroyed());
            Hud.shotPressed = true;
            play(10, () -> false);
            // After ten frames the new bullet must be more than half a unit ahead of the hero.
            assertTrue("level " + n, all(Bullet.class).first().getX() > x() + 0.5f);
        }
    }

    @Test
    public void theSecondTriceratopsBossWalksAtWalkingSpeedAfterItsCharge() throws InterruptedException {
        level(30);
        BossTriceratopsTwo boss = all(BossTriceratopsTwo.class).first();
        // past the cycle's shot (1050 ms), charge at 3.5 (1900 ms) and restart (2750 ms)
        Thread.sleep(2800);
        // Waits for the frame on which the state has just turned to WALKING.
        assertTrue(play(5, () -> boss.currentState == BossTriceratopsTwo.State.WALKING && boss.previousState != BossTriceratopsTwo.State.WALKING));
        // The absolute value is taken because the boss may be facing either way.
        assertEquals(1.5f, Math.abs(boss.velocity.x), 0);
    }

    @Test
    public void afterTheCheckpointADeathRespawnsTheHeroThereLeavingTheLevelClearsIt() {
        // lava9: the checkpoint stands before a pit
        level(29);
        Hud.rightPressed = true;
        // The hero runs past the checkpoint and into the pit.
        assertTrue(play(300, () -> Hero.currentState == Hero.State.DEAD));
        Hud.rightPressed = false;
        assertTrue(Checkpoint.checkpointed);
        // Death leads to the game over screen, whose restart button reloads the level.
        assertTrue(play(300, () -> game.getScreen() instanceof GameOverScreen));
        Headless.press(game, "levelbuttons/restart.png");
        // layer 44 holds (9.92, 1.04)
        assertEquals(9.92f, x(), 0.01f);
        assertEquals(1.04f, Hero.b2body.getPosition().y, 0.01f);
        Headless.press(game, CONTROLLER + "paused.png");
        Headless.press(game, "levelbuttons/menu.png");
        assertTrue(game.getScreen() instanceof MenuPlayScreen);
        // Leaving through the pause menu must clear the checkpoint flag.
        assertFalse(Checkpoint.checkpointed);
    }
}
