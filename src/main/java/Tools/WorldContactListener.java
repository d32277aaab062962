/*
 * Reacts to the start of each Box2D contact by turning the two fixtures' category bits into one
 * key and switching on it. Each recognised pair either changes shared static game state (Hero
 * flags and impulses, trap and button bounce flags, coin totals, the win flag) or calls methods on
 * the sprite object stored as a fixture's user data. Inside a case, a fixture's own category bits
 * or string tag decide which side is the hero, bullet or enemy, because either fixture may be A.
 * The other three callbacks are empty, so nothing reacts to separation or solving.
 */
package Tools;

import Scenes.Hud;

import Screens.PlayScreen;

import Sprites.ActionButton;
import Sprites.ActionPlatform;
import Sprites.BabyBullet;
import Sprites.Bullet;
import Sprites.Checkpoint;
import Sprites.CoinAction;
import Sprites.CoinActionButton;
import Sprites.Enemy;
import Sprites.EnemyBullet;
import Sprites.GroundJelly;
import Sprites.Hero;
import Sprites.SlimeShooter;
import Sprites.SpikesPlatformShooter;
import Sprites.Trampolin;
import Sprites.WheelTrapShooter;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.utils.TimeUtils;

import menuScreens.MenuPlayScreen;

/**
 * All reactions run in beginContact; no state is kept on the instance, so every effect goes
 * through static fields or the user-data objects of the touching fixtures.
 */
public class WorldContactListener implements ContactListener {

	/**
	 * Called once per new contact. Unknown category combinations match no case and fall out of the
	 * switch with no effect beyond the foot check.
	 */
	@Override
	public void beginContact(Contact contact){
		Fixture fixA = contact.getFixtureA();
		Fixture fixB = contact.getFixtureB();
		// OR-ing makes the key the same whichever fixture is A. Libgdx stores category bits as
		// shorts, so a category that uses the top bit sign-extends and gives the negative case
		// labels below.
		int cdef = fixA.getFilterData().categoryBits | fixB.getFilterData().categoryBits;
		
		// if foot is touching something, do jumping = false
		if (fixA.getUserData() == "foot" || fixB.getUserData() == "foot"){
			// This check runs before the switch and ignores categories, so any foot contact, even
			// one handled by a case below, clears the jumping flag.
			Hero.isJumping = false;
		}
		
		switch (cdef) {
            // Clears the same jumping flag for this category pair even when neither fixture
            // carries the foot tag.
            case -32766:
                Hero.isJumping = false;
                break;
            // The hero picking up a baby bullet: the bullet is flagged for destruction and
            // addUnusedBullet is called on it. If neither ordering of hero and baby bullet
            // matches, nothing happens.
            case -16382:
                if (fixA.getFilterData().categoryBits == BreedingSeason.HERO_BIT && fixB.getFilterData().categoryBits == BreedingSeason.BABYBULLET_BIT) {
                    ((BabyBullet) fixB.getUserData()).setToDestroy();
                    ((BabyBullet) fixB.getUserData()).addUnusedBullet();
                } else if (fixB.getFilterData().categoryBits == BreedingSeason.HERO_BIT && fixA.getFilterData().categoryBits == BreedingSeason.BABYBULLET_BIT) {
                    ((BabyBullet) fixA.getUserData()).setToDestroy();
                    ((BabyBullet) fixA.getUserData()).addUnusedBullet();
                }
                break;
            // The baby bullet is flagged and the enemy side receives hitByBabyBullet. The casts
            // rely on the categories checked in the same condition.
            case -16320:
                if (fixA.getFilterData().categoryBits == BreedingSeason.ENEMY_BIT && fixB.getFilterData().categoryBits == BreedingSeason.BABYBULLET_BIT) {
                    ((BabyBullet) fixB.getUserData()).setToDestroy();
                    ((Enemy) fixA.getUserData()).hitByBabyBullet();
                } else if (fixB.getFilterData().categoryBits == BreedingSeason.ENEMY_BIT && fixA.getFilterData().categoryBits == BreedingSeason.BABYBULLET_BIT) {
                    ((BabyBullet) fixA.getUserData()).setToDestroy();
                    ((Enemy) fixB.getUserData()).hitByBabyBullet();
                }
                break;
            // Any other baby-bullet contact in this pair only flags the bullet. Whichever fixture
            // is not A is assumed to be the bullet.
            case -16256:
                if (fixA.getFilterData().categoryBits == BreedingSeason.BABYBULLET_BIT) ((BabyBullet) fixA.getUserData()).setToDestroy();
                else ((BabyBullet) fixB.getUserData()).setToDestroy();
                break;
            // Both branches call Hero.hit first. The only difference is which fixture is cast to
            // EnemyBullet.
            case -8190:
                if (fixA.getFilterData().categoryBits == BreedingSeason.ENEMYBULLET_BIT) {
                    Hero.hit();
                    ((EnemyBullet) fixA.getUserData()).setToDestroy();
                } else {
                    Hero.hit();
                    ((EnemyBullet) fixB.getUserData()).setToDestroy();
                }
                break;
            // Contact with this category pair only damages the hero; neither object is changed.
            case -4094:
                Hero.hit();
                break;
            // Tags are tested in order, and the first match wins. The unqualified foot branches at
            // the end must stay last, because they match any foot contact that reached them.
            case -2046: {
                // An action button and its action platform are bounced together through static
                // calls, so every instance shares the same flag.
                if (fixA.getUserData() == "foot" && fixB.getUserData() == "actionButton") {
                    ActionButton.setToBounce();
                    ActionPlatform.setToBounce();
                } else if (fixB.getUserData() == "foot" && fixA.getUserData() == "actionButton") {
                    ActionButton.setToBounce();
                    ActionPlatform.setToBounce();
                }
                else if (fixA.getUserData() == "foot" && fixB.getUserData() == "actionButtonCoin") {
                    CoinAction.setToBounce();
                    CoinActionButton.setToBounce();
                } else if (fixB.getUserData() == "foot" && fixA.getUserData() == "actionButtonCoin") {
                    CoinAction.setToBounce();
                    CoinActionButton.setToBounce();
                }
                else if (fixA.getUserData() == "foot" && fixB.getUserData() == "jelly") {
                    // An upward impulse of 12 at the centre of mass is applied with wake set to
                    // true, so a sleeping body still launches.
                    Hero.b2body.applyLinearImpulse(new Vector2(0, 12f), Hero.b2body.getWorldCenter(), true);
                    GroundJelly.setToBounce();
                } else if (fixB.getUserData() == "foot" && fixA.getUserData() == "jelly") {
                    Hero.b2body.applyLinearImpulse(new Vector2(0, 12f), Hero.b2body.getWorldCenter(), true);
                    GroundJelly.setToBounce();
                }
                else if (fixA.getUserData() == "foot" && fixB.getUserData() == "trap") {
                    // Stepping on a trap only sets a static touched flag; the shooter class reads
                    // it elsewhere.
                    SlimeShooter.isTouched = true;
                } else if (fixB.getUserData() == "foot" && fixA.getUserData() == "trap") {
                    SlimeShooter.isTouched = true;
                }
                else if (fixA.getUserData() == "foot" && fixB.getUserData() == "wheeltrap") {
                    WheelTrapShooter.isTouched = true;
                } else if (fixB.getUserData() == "foot" && fixA.getUserData() == "wheeltrap") {
                    WheelTrapShooter.isTouched = true;
                }
                else if (fixA.getUserData() == "foot" && fixB.getUserData() == "SpikesPlatformTrap") {
                    SpikesPlatformShooter.isTouched = true;
                } else if (fixB.getUserData() == "foot" && fixA.getUserData() == "SpikesPlatformTrap") {
                    SpikesPlatformShooter.isTouched = true;
                }
                // head of trampolin and foot of hero
                else if (fixA.getUserData() == "foot" ) {
                    // Per the existing comment, any foot contact in this pair not matched above
                    // counts as the trampoline head. It gets the same 12-unit impulse as the
                    // jelly.
                    Hero.b2body.applyLinearImpulse(new Vector2(0, 12f), Hero.b2body.getWorldCenter(), true);
                    Trampolin.setToBounce();
                } else if (fixB.getUserData() == "foot") {
                    Hero.b2body.applyLinearImpulse(new Vector2(0, 12f), Hero.b2body.getWorldCenter(), true);
                    Trampolin.setToBounce();
                }
                break;
            }
            // The checkpoint call is static, so the category pair alone triggers it without
            // looking at user data.
            case -1022:
                Checkpoint.checkpointed();
                break;
            // Two stacked labels share one body. Death only happens when one side is the foot
            // fixture, so other contacts in these pairs do nothing.
            case -512:
 			case -510:
                if (fixA.getUserData() == "foot" || fixB.getUserData() == "foot") {
                    Hero.heroIsDead = true;
                    Hero.hit();
                    // The game-over sound plays only when the music preference equals 1. The asset
                    // must already be loaded in the shared manager, or get throws.
                    if (MenuPlayScreen.getMusicPref() == 1) {
                        BreedingSeason.manager.get("audio/sounds/gameover.wav", Sound.class).play();
                    }
                }
                break;
            case 1:
                // A key of 1 means one fixture has category 1 and the other has 0 or 1. The win
                // flag is set only when fixture A's category is non-zero.
                if (fixA.getFilterData().categoryBits != 0) PlayScreen.win = true;
                break;
            // Four coins are added when either side is tagged "body", and this happens before the
            // hitByBullet dispatch. That dispatch runs whether or not a "body" tag was found.
            case 6:
                if (fixA.getUserData() == "body" || fixB.getUserData() == "body") {
                    Hud.addCoins(4);
                }
                // The fixture with the treasure category is cast to Enemy; otherwise A is assumed
                // to be the treasure.
                if (fixB.getFilterData().categoryBits == BreedingSeason.TREASURE_BIT) {
                    ((Enemy) fixB.getUserData()).hitByBullet();
                } else {
                    ((Enemy) fixA.getUserData()).hitByBullet();
                }
                break;
            // The coin's hitByBullet runs on any contact in this pair. Only a "body"-tagged
            // contact adds to the Hud.
            case 10:
                if (fixB.getFilterData().categoryBits == BreedingSeason.COINS_BIT) {
                    ((Enemy) fixB.getUserData()).hitByBullet();
                } else {
                    ((Enemy) fixA.getUserData()).hitByBullet();
                }
                if (fixA.getUserData() == "body" || fixB.getUserData() == "body") {
                    // The doubled reward is used up by one coin. For example, with doubleCoins
                    // true the first coin adds 2 and resets the flag, so the next coin adds 1.
                    if (CoinAction.doubleCoins == true) {
                        Hud.addCoins(2);
                        CoinAction.doubleCoins = false;
                    } else Hud.addCoins(1);
                }
                break;
            case 66:
                // Hero.hit runs before the cast, so the hero is damaged even if a null user data
                // makes reverseVelocity throw. Only NullPointerException is caught.
                try {
                    if (fixA.getFilterData().categoryBits == BreedingSeason.ENEMY_BIT) {
                        Hero.hit();
                        ((Enemy) fixA.getUserData()).reverseVelocity(true, true);
                    } else {
                        Hero.hit();
                        ((Enemy) fixB.getUserData()).reverseVelocity(true, true);
                    }
                } catch (NullPointerException e) {

                }
                break;
            // check if something is touching enemy
            case 96: {
                // Whichever side has the enemy category reverses both velocity components;
                // otherwise B is assumed to be the enemy.
                if (fixA.getFilterData().categoryBits == BreedingSeason.ENEMY_BIT) {
                    ((Enemy) fixA.getUserData()).reverseVelocity(true, true);
                } else {
                    ((Enemy) fixB.getUserData()).reverseVelocity(true, true);
                }
                break;
            }
            // check if something is touching enemy
            case 192: {
                // Same resolution as the previous enemy case, for a different category pair.
                if (fixA.getFilterData().categoryBits == BreedingSeason.ENEMY_BIT) {
                    ((Enemy) fixA.getUserData()).reverseVelocity(true, true);
                } else {
                    ((Enemy) fixB.getUserData()).reverseVelocity(true, true);
                }
                break;
            }
            // Same enemy-side resolution as the two cases above.
            case 1088: {
                if (fixA.getFilterData().categoryBits == BreedingSeason.ENEMY_BIT) {
                    ((Enemy) fixA.getUserData()).reverseVelocity(true, true);
                } else {
                    ((Enemy) fixB.getUserData()).reverseVelocity(true, true);
                }
                break;
            }
            case 1028:
            case 1536:
                // 1028 = 1024 | 4 and 1536 = 1024 | 512. The side that isn't the 1024 stopper
                // takes the cast.
                if (fixA.getFilterData().categoryBits != BreedingSeason.PLATFORM_STOPPER_BIT) {
                    ((Enemy) fixA.getUserData()).reverseVelocity(true, true);
                } else {
                    ((Enemy) fixB.getUserData()).reverseVelocity(true, true);
                }
                break;
            // The hero picking up a regular bullet mirrors the baby-bullet pickup: the bullet is
            // flagged, then addUnusedBullet is called.
            case 258:
                if (fixA.getFilterData().categoryBits == BreedingSeason.HERO_BIT && fixB.getFilterData().categoryBits == BreedingSeason.BULLET_BIT) {
                    ((Bullet) fixB.getUserData()).setToDestroy();
                    ((Bullet) fixB.getUserData()).addUnusedBullet();
                } else if (fixB.getFilterData().categoryBits == BreedingSeason.HERO_BIT && fixA.getFilterData().categoryBits == BreedingSeason.BULLET_BIT) {
                    ((Bullet) fixA.getUserData()).setToDestroy();
                    ((Bullet) fixA.getUserData()).addUnusedBullet();
                }
                break;
            // The enemy side gets hitByBullet and the bullet is flagged. Mismatched orderings do
            // nothing.
            case 320: {
                if (fixA.getFilterData().categoryBits == BreedingSeason.ENEMY_BIT && fixB.getFilterData().categoryBits == BreedingSeason.BULLET_BIT) {
                    ((Bullet) fixB.getUserData()).setToDestroy();
                    ((Enemy) fixA.getUserData()).hitByBullet();
                } else if (fixB.getFilterData().categoryBits == BreedingSeason.ENEMY_BIT && fixA.getFilterData().categoryBits == BreedingSeason.BULLET_BIT) {
                    ((Bullet) fixA.getUserData()).setToDestroy();
                    ((Enemy) fixB.getUserData()).hitByBullet();
                }
                break;
            }
            // Any other regular-bullet contact in this pair only flags the bullet, assuming B is
            // the bullet when A is not.
            case 384:
                if (fixA.getFilterData().categoryBits == BreedingSeason.BULLET_BIT) ((Bullet) fixA.getUserData()).setToDestroy();
                else ((Bullet) fixB.getUserData()).setToDestroy();
                break;
            case 514:
                // Every path in the try ends in a break, including the pink pill branches, which
                // leave the switch with no effect. Only the up-facing spikes tag damages the hero.
                try {
                    if (fixA.getFilterData().categoryBits == BreedingSeason.HERO_BIT && fixB.getUserData() == "PlatformSpikesUp"){
                        Hero.hit();
                    } else if (fixB.getFilterData().categoryBits == BreedingSeason.HERO_BIT && fixA.getUserData() == "PlatformSpikesUp"){
                        Hero.hit();
                    } else if (fixA.getFilterData().categoryBits == BreedingSeason.HERO_BIT && fixB.getUserData() == "pinkpill"){
                        break;
                    } else {
                        if (fixB.getFilterData().categoryBits == BreedingSeason.HERO_BIT && fixA.getUserData() == "pinkpill"){
                            break;
                        }
                    }
                    break;
                } catch (Exception e){
                    // an exception here falls through to the next case
                }
            // The temporary moving platform side receives hitByBullet; A is checked first,
            // otherwise B is assumed.
            case 2050:
                if (fixA.getFilterData().categoryBits == BreedingSeason.MOVING_TEMPORARY_PLATFORM_BIT) {
                    ((Enemy) fixA.getUserData()).hitByBullet();
                } else {
                    ((Enemy) fixB.getUserData()).hitByBullet();
                }
                break;
            case 4098:
                // The isBanged guard lets each enemy be banged once, so repeated contacts with the
                // same enemy skip the sound and the state change. The non-hero side is cast to
                // Enemy before the guard is read.
                if ((fixA.getUserData() == "body" || fixA.getUserData() == "foot") && !((Enemy) fixB.getUserData()).isBanged) {
                    if (MenuPlayScreen.getMusicPref() == 1) {
                        BreedingSeason.manager.get("audio/sounds/bangingDino.wav", Sound.class).play();
                    }
                    // The bang time and BANGING state are set before getsBanged. The same
                    // sound-preference check as the game-over sound applies.
                    Hero.timeSinceBang = TimeUtils.millis();
                    Hero.currentState = Hero.State.BANGING;
                    ((Enemy) fixB.getUserData()).getsBanged();
                } else if ((fixB.getUserData() == "body" || fixB.getUserData() == "foot") && !((Enemy) fixA.getUserData()).isBanged) {
                    if (MenuPlayScreen.getMusicPref() == 1) {
                        BreedingSeason.manager.get("audio/sounds/bangingDino.wav", Sound.class).play();
                    }
                    Hero.timeSinceBang = TimeUtils.millis();
                    Hero.currentState = Hero.State.BANGING;
                    ((Enemy) fixA.getUserData()).getsBanged();
                }
                break;
            // Unlike case 1, this pair sets the win flag without checking either fixture.
            case 16386:
                PlayScreen.win = true;
                break;
        }
    }

	/**
	 * Nothing is undone on separation, so flags set in beginContact stay set until other code
	 * resets them.
	 */
	@Override
	public void endContact(Contact contact) {

	}

	/**
	 * No contacts are disabled or changed before solving; every collision is resolved normally.
	 */
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
				
	}

	/**
	 * Collision impulses are not read.
	 */
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {

	}

}
