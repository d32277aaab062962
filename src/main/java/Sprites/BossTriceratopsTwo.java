/*
 * Drives a boss enemy for a libGDX/Box2D play screen: it loads five frame animations, builds a
 * three-fixture physics body, and runs a timed cycle of walking, firing one projectile, charging,
 * then walking again. update is the hub: it advances the boss's own projectiles, picks the sprite
 * frame from currentState via getFrame, then either rebuilds the body into a small bangable box,
 * destroys the body, or runs the timed cycle measured from jumpTime. The hit methods count life
 * down from 15 and, at zero, show the DEAD frames and set setToBangable; getsBanged then pays out
 * HUD rewards, sets the win flag and schedules the body's removal. velocity is shared state that
 * hits, the cycle and the frame flip all read or overwrite, and its sign alone sets the facing.
 */
package Sprites;

import Scenes.Hud;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

public class BossTriceratopsTwo extends Enemy {

		/**
		 * Frame last chosen by getFrame, overwritten on every call.
		 */
		public TextureRegion region;

	    /**
	     * Scratch list that collects each animation's frames; it is cleared after each Animation
	     * is built so the next group starts empty, since libGDX's Animation keeps its own array of
	     * key frames.
	     */
	    private Array<TextureRegion> frames = new Array<>();
	    private Animation<TextureRegion> walkAnimation;
	    private Animation<TextureRegion> deadAnimation;
	    private Animation<TextureRegion> attackAnimation;
	    private Animation<TextureRegion> shootAnimation;
	    private Animation<TextureRegion> getsBangedAnimation;
	    /**
	     * Lets getFrame notice a state change and restart stateTime at 0 for the new animation.
	     */
	    public State previousState;
	    public State currentState;
	    /**
	     * Seconds spent in the current state; after the body is destroyed it is also the clock
	     * that limits how long draw keeps showing the boss.
	     */
	    private float stateTime;
	    /**
	     * Millisecond timestamp at which the current walk, shoot and charge cycle began; update
	     * measures every phase from it.
	     */
	    private long jumpTime;
	    /**
	     * Hits left; starts at 15, and each bullet or baby bullet takes one.
	     */
	    private short life;
	    /**
	     * setToBangable holds from zero life until getsBanged; setToDestroy then asks the next
	     * update to remove the body.
	     */
	    private boolean setToDestroy, setToBangable;
	    /**
	     * Projectiles fired by shot; this boss updates, prunes and draws them itself.
	     */
	    private Array<BossTriceratopsTwoBullet> triceratopsbullets;
	    /**
	     * True from the frame the shot is fired until the charge ends, so only one shot happens
	     * per cycle.
	     */
	    public boolean isAttacking;
	    /**
	     * bulleted turns true on the first hit and nothing in this class clears it, so every later
	     * cycle restarts at the faster 2.5 walk speed.
	     */
	    public boolean bulleted, shooted;
	  
	    public BossTriceratopsTwo(PlayScreen screen, float x, float y) {
	        super(screen, x, y);

	        for (int i = 0; i < 1; i++) {
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/walk/1.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/walk/2.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/walk/3.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/walk/4.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/walk/5.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/walk/6.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/walk/7.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/walk/8.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/walk/9.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/walk/99.png"), 0, 0, 275, 140));
	        }
	        // Ten walk frames at 0.1 s each make a 1.0 s loop.
	        walkAnimation = new Animation(0.1f, frames);
	        frames.clear();
	        
	        for (int i = 0; i < 1; i++) {
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/dead/1.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/dead/2.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/dead/3.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/dead/4.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/dead/5.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/dead/6.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/dead/7.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/dead/8.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/dead/9.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/dead/99.png"), 0, 0, 275, 140));
	        }
	        // Played without looping in getFrame, so the death pose holds on the last of its ten
	        // frames after 1.0 s.
	        deadAnimation = new Animation(0.1f, frames);
	        frames.clear();
	        
	        for (int i = 0; i < 1; i++) {
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/runAttack/1.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/runAttack/2.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/runAttack/3.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/runAttack/4.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/runAttack/5.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/runAttack/6.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/runAttack/7.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/runAttack/8.png"), 0, 0, 275, 140));
	        }
	        // Eight frames, 0.8 s, looped for as long as the charge lasts.
	        attackAnimation = new Animation(0.1f, frames);
	        frames.clear();
	        
	        for (int i = 0; i < 1; i++) {
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/shoot/1.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/shoot/2.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/shoot/3.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/shoot/4.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/shoot/5.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/shoot/6.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/shoot/7.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/shoot/8.png"), 0, 0, 275, 140));
	        }
	        // Played once; the shoot phase runs from 1050 to 1900 ms, 0.85 s, long enough for
	        // these eight frames at 0.1 s to finish.
	        shootAnimation = new Animation(0.1f, frames);
	        frames.clear();
	        
	        frames = new Array<>();
	        for (int i = 0; i < 1; i++) {
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/001.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/002.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/003.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/004.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/005.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/006.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/007.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/008.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/009.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/010.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/011.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/012.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/013.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/014.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/015.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/016.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/017.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/018.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/019.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/020.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/021.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/022.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/023.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/024.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/025.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/026.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/027.png"), 0, 0, 275, 140));
	            frames.add(new TextureRegion((Texture)BreedingSeason.manager.get("images/dinosaurs/bosses/triceratopstwo/banged/028.png"), 0, 0, 275, 140));
	        }
	        // 28 frames at 0.1 s give 2.8 s, just under the 2.9 s that draw keeps the sprite
	        // visible after the body is destroyed.
	        getsBangedAnimation = new Animation(0.1f, frames);
	        frames.clear();

	        // Starting both states equal means the first getFrame keeps stateTime accumulating
	        // instead of resetting it.
	        currentState = previousState = State.WALKING;
	        stateTime = 0;
	        // Starts the first cycle's clock, so the first shot comes about 1.05 s after creation.
	        jumpTime = TimeUtils.millis();

	        // 2.75 by 1.4 world units matches the 275 by 140 pixel regions at 100 pixels per unit.
	        setBounds(getX(), getY(),  2.75f, 1.4f);
	        life = 15;
	        setToDestroy = false;
	        destroyed = false;
	        
	        triceratopsbullets = new Array<>();
	        
	        isAttacking = false;
	        bulleted = shooted = false;

	        // Makes the body take part in the simulation at once instead of waiting to be woken.
	        b2body.setActive(true);
	        b2body.setAwake(true);
	    }

	    /**
	     * Picks the frame for currentState from stateTime, turns it to face the direction of
	     * movement, then advances or resets stateTime.
	     */
	    public TextureRegion getFrame(float dt) {

	        switch (currentState) {
	            case DEAD:
	                region = deadAnimation.getKeyFrame(stateTime, false);
	                break;
	            case BANGABLE:
	                region = getsBangedAnimation.getKeyFrame(stateTime, false);
	                break;
	            case ATTACK:
	                region = attackAnimation.getKeyFrame(stateTime, true);
	                break;
	            case SHOOT:
	                region = shootAnimation.getKeyFrame(stateTime, false);
	                break;
	            case WALKING:
	            default:
	                region = walkAnimation.getKeyFrame(stateTime, true);
	                break;
	        }

	        // A region ends up flipped exactly when the boss moves left; both checks are needed
	        // because the regions keep their flip between calls. With velocity.x at 0 neither
	        // fires and the last facing stays.
	        if (velocity.x > 0 && region.isFlipX()) {
	            region.flip(true,false);
	        }

            if (velocity.x < 0 && !region.isFlipX()) {
                region.flip(true, false);
            }

	        // The frame above was chosen before this line, so after a state change the reset to 0
	        // takes effect from the next call.
	        stateTime = currentState == previousState ? (stateTime) + dt : 0;
	        previousState = currentState;
	        
	        return region;
	    }



	    /**
	     * Each call first ages the projectiles and sets the frame, then runs one of three
	     * branches: the bangable rebuild, the one-time body removal, or the timed cycle.
	     */
	    @Override
	    public void update (float dt) {


	    	// Projectiles that report themselves destroyed are dropped from the list, matched by
	    	// identity.
	    	for (BossTriceratopsTwoBullet balls : triceratopsbullets) {
				balls.update(dt);
				if(balls.isDestroyed()) triceratopsbullets.removeValue(balls, true);
			}
	        setRegion(getFrame(dt));
	        
	        // Runs on every update while setToBangable holds, so the body is rebuilt as the small
	        // bangable box and held still each frame.
	        if (setToBangable) {
	            redifineEnemy();
	            b2body.setLinearVelocity(new Vector2(0, 0));
	            // Centres the sprite on the body: a body at (5, 3) puts the 2.75 by 1.4 sprite's
	            // corner at (3.625, 2.3).
	            setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
	        } 
	       
	        else if (setToDestroy && !destroyed) {
	            // Runs once, because destroyed stays true afterwards; stateTime restarts so draw's
	            // 2.9 s window is measured from here.
	            b2body.setActive(false);
                b2body.setAwake(false);
	            world.destroyBody(b2body);
	            destroyed = true;
	            stateTime = 0;
	        } else if (!destroyed) {
	        	 // Shoot phase: after 1050 ms the boss fires once and creeps at 0.1 in its current
	        	 // direction, and isAttacking keeps this branch from running again until the cycle
	        	 // restarts. A velocity.x of 0 or below counts as moving left.
	        	 if (TimeUtils.timeSinceMillis(jumpTime) > 1050 && !isAttacking) {
	        		 currentState = BossTriceratopsTwo.State.SHOOT;
	        		 shot();
	                 if(velocity.x > 0f) velocity = new Vector2(0.1f, 0);
	                 else velocity = new Vector2(-0.1f, 0);
	                 isAttacking = true;
	                 
	                 b2body.setLinearVelocity(velocity);
	                 setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
	        	 }
	        	 else if (TimeUtils.timeSinceMillis(jumpTime) > 1900) {
	        		 currentState = BossTriceratopsTwo.State.ATTACK;
	        		 if(TimeUtils.timeSinceMillis(jumpTime) > 2750) {
	        			 currentState = BossTriceratopsTwo.State.WALKING;
	        			 jumpTime = TimeUtils.millis();
	        			 if (bulleted) {
	        				 if(velocity.x > 0f) velocity = new Vector2(2.5f, 0);
	        				 else velocity = new Vector2(-2.5f, 0);
	        			 } 
	        			 else {
	        				 if(velocity.x > 0f) velocity = new Vector2(1.5f, 0);
	        				 else velocity = new Vector2(-1.5f, 0);
	        			 } 
	        			 isAttacking = false;
	        		 }
	        		 // Runs on every frame of the charge, but not on the frame that just restarted
	        		 // the cycle, so the walk speed chosen there is kept.
	        		 else if(velocity.x > 0f) velocity = new Vector2(3.5f, 0);
	        		 else velocity = new Vector2(-3.5f, 0);
	        		 
	        		 b2body.setLinearVelocity(velocity);
	                 setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
	        	 }
	        	 else {
	        		 b2body.setLinearVelocity(velocity);
	        		 setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
	        	 }
	        }
	    }

	    /**
	     * Builds a dynamic body with gravity scaled by 1.1 and three fixtures that share one
	     * filter and carry this boss as user data, so contact handling can trace any of them back
	     * to it.
	     */
	    @Override
	    protected void defineEnemy() {
	        BodyDef bdef = new BodyDef();
	        bdef.position.set(getX(), getY());
	        bdef.type = BodyDef.BodyType.DynamicBody;
	        bdef.gravityScale = 1.1f;
	        b2body = world.createBody(bdef);

	        FixtureDef fdef = new FixtureDef();
	        EdgeShape shape = new EdgeShape();
	        // Foot edge, 1.94 wide, 0.65 below the body's centre.
	        shape.set(-0.97f, -0.65f, 0.97f, -0.65f);
	       
	        
	        fdef.filter.categoryBits = BreedingSeason.ENEMY_BIT;
	        fdef.filter.maskBits =  -14941;
	        fdef.shape = shape;
	        b2body.createFixture(fdef).setUserData(this);

	        //body
	        PolygonShape bosscenter = new PolygonShape();
	        // Half-extents 0.97 by 0.4, so the box spans -0.4 to 0.4 vertically, between the foot
	        // edge and the head edge at 0.45.
	        bosscenter.setAsBox(0.97f, 0.4f);
	        fdef.shape = bosscenter;
	        b2body.createFixture(fdef).setUserData(this);
	        
	        //head
	        EdgeShape bosshead = new EdgeShape();
	        bosshead.set(-0.97f, 0.45f , 0.97f, 0.45f);
	        fdef.shape = bosshead;
	        b2body.createFixture(fdef).setUserData(this);
	    }

	    /**
	     * Replaces the body with one at the same position holding a single 0.6 by 1.2 box under
	     * BANGABLE_BIT; the old body and its fixtures are destroyed first, and the new body keeps
	     * the default gravity scale.
	     */
	    public void redifineEnemy() {
	        Vector2 position = b2body.getPosition();
	        world.destroyBody(b2body);
	        BodyDef bdef = new BodyDef();
	        bdef.position.set(position);
	        bdef.type = BodyDef.BodyType.DynamicBody;
	        b2body = world.createBody(bdef);

	        FixtureDef fdef = new FixtureDef();
	        shape = new PolygonShape();
	        shape.setAsBox(0.3f, 0.6f);
	        fdef.filter.categoryBits = BreedingSeason.BANGABLE_BIT;
	        fdef.filter.maskBits =  35;
	        fdef.shape = shape;
	        b2body.createFixture(fdef).setUserData(this);
	        // Box2D copies the shape into the fixture, so disposing the shape right after
	        // createFixture leaves the fixture intact.
	        shape.dispose();

	    }

	    /**
	     * While the boss is alive it and its live projectiles are drawn; after destruction drawing
	     * goes on only while stateTime is under 2.9 s, and the projectiles stop showing along with
	     * the boss.
	     */
	    @Override
	    public void draw (Batch batch) {
	    	
	        if (!destroyed || stateTime < 2.9f) {
	            super.draw(batch);
	            try {
	        		for (BossTriceratopsTwoBullet balls : triceratopsbullets) {
	        			// Projectiles already flagged for removal are skipped here even before
	        			// update prunes them.
	        			if(!balls.setToDestroy && !balls.destroyed)
	        				balls.draw(batch);
	        		}
	        	} catch(java.lang.NullPointerException e) {}
	        }
	    }

	    /**
	     * Each hit costs one life, marks the boss as hit and sets speed 2.5 in the current
	     * direction, so a hit between the shot and the charge replaces the 0.1 creep until the
	     * charge sets 3.5 again. At life 0 or below the death frames start and update begins the
	     * bangable rebuild; further hits push life below 0 and repeat this.
	     */
	    @Override
	    public void hitByBullet() {
	        life--;
	        System.out.println("Life: " + life);
	        bulleted = true;
	        if(velocity.x > 0f) velocity = new Vector2(2.5f, 0);
	        else velocity = new Vector2(-2.5f, 0);
	        if (life <= 0) {
	            setToBangable = true;
	            currentState = State.DEAD;
	        }
	    }

	    @Override
	    public void getsBanged() {
	    	isBanged = true;
	        setToBangable = false;
	        setToDestroy = true;
	        currentState = State.BANGABLE;
	        Hud.addBangedDino(3);
	        Hud.addAmmu(20);
	        Hud.addCoins(8);
	        PlayScreen.win = true;
	    }

	    /**
	     * Same effect as hitByBullet, without the console print.
	     */
	    @Override
	    public void hitByBabyBullet() {
	        life--;
	        bulleted = true;
	        if(velocity.x > 0f) velocity = new Vector2(2.5f, 0);
	        else velocity = new Vector2(-2.5f, 0);
	        if (life <= 0) {
	            setToBangable = true;
	            currentState = State.DEAD;
	        }
	    }
	    
	    /**
	     * Spawns a projectile at the body's centre; the flag passed is true only when velocity.x
	     * is positive.
	     */
	    public void shot() {
			triceratopsbullets.add(new BossTriceratopsTwoBullet(screen, b2body.getPosition().x, b2body.getPosition().y, (velocity.x > 0f)));
		}

	    /**
	     * currentState picks the animation in getFrame; DEAD shows while the boss waits to be
	     * banged, BANGABLE after getsBanged.
	     */
	    public enum State {
	        WALKING, DEAD, BANGABLE, ATTACK, SHOOT
	    }

}
