/*
 * Fireball lobbed straight up by a dynamic body with reduced gravity: defineBullet, run from the
 * EnemyBullet constructor, creates a small circular hitbox and gives it an upward impulse, after
 * which the constructor builds a five-frame looping animation. Each update advances stateTime,
 * selects a frame and flips it upside down once the ball falls, centres the sprite on the body,
 * and destroys the body after 5.8 s or after setToDestroy. The owning shooter reads isDestroyed,
 * setToDestroy and destroyed to stop updating and drawing it.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Array;

public class Firebullet extends EnemyBullet {


    public enum State {FLYING};
    public State previousState;
    public State currentState;

    public TextureRegion enemyBullets;
    /**
     * Set by setToDestroy; the next update destroys the body, and the shooter stops drawing the
     * bullet as soon as it is true.
     */
    boolean setToDestroy;
    boolean destroyed;
    float stateTime;
    public Animation<TextureRegion> spitAnimation;

    public Firebullet(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);

        // --------------------------------------------------------------------------------
        // Spit Animation
        // -------------------------------------------------------------------------------
        Array<TextureRegion> frames = new Array<TextureRegion>();
        for(int i = 0; i < 1; i++) {
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/fireballs/1.png"), 0, 0, 35, 45));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/fireballs/2.png"), 0, 0, 35, 45));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/fireballs/3.png"), 0, 0, 35, 45));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/fireballs/4.png"), 0, 0, 35, 45));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/fireballs/5.png"), 0, 0, 35, 45));

        }
        // At 0.1 s per frame the five frames loop every 0.5 s; stateTime 0.73 gives index 7, and 7
        // % 5 = 2, the third frame.
        spitAnimation = new Animation(0.1f, frames);
        frames.clear();

        // --------------------------------------------------------------------------------
        // Spit set up
        currentState = previousState = State.FLYING;
        stateTime = 0;

        // 0.35 by 0.45 world units matches the 35 by 45 pixel frames at 100 pixels per unit.
        setBounds(x, y, 0.35f, 0.45f);

    }




    public TextureRegion getFrame(float dt){
        float resetTime = 0;
        switch (currentState){
            case FLYING:
                enemyBullets = spitAnimation.getKeyFrame(stateTime, true);
                break;
        }

        // Flips the current frame vertically the first time it is shown while moving down; a
        // flipped frame is never flipped back, so the fireball points down for the rest of its
        // flight.
        if(b2body.getLinearVelocity().y < 0 && !enemyBullets.isFlipY()){
            enemyBullets.isFlipY();
            enemyBullets.flip(false, true);
        }


        // update has already added dt, so only a state change resets the clock here.
        stateTime = currentState == previousState ? stateTime : resetTime;
        previousState = currentState;
        return enemyBullets;
    }

    /**
     * Default Body described here
     */
    @Override
    public void defineBullet() {
        BodyDef bdef = new BodyDef();
        // Starts 0.05 units ahead in the firing direction and 0.1 up; a gravity scale of 0.4 makes
        // the fall slower than normal.
        bdef.position.set(fireRight ? getX() + 0.05f : getX() - 0.05f, getY() + 0.1f);
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0.4f;
        // Box2D does not allow creating bodies while the world is stepping, so creation is skipped
        // when the world is locked.
        if(!world.isLocked()) {
            b2body = world.createBody(bdef);
        }

        // create an enemyFixture
        FixtureDef fdef = new FixtureDef();
        // define a shape
        CircleShape shape = new CircleShape();
        shape.setRadius(0.13f);

        fdef.filter.categoryBits = BreedingSeason.ENEMYBULLET_BIT;
        fdef.filter.maskBits = BreedingSeason.HERO_BIT;

        // attach the shape to the fixture
        fdef.shape = shape;
        fdef.friction = 0;

        // attach the fixture to the body
        b2body.createFixture(fdef).setUserData(this);
        // An upward impulse of 5.5 at the centre of mass, waking the body; with no horizontal part
        // the ball rises and falls in place.
        b2body.applyLinearImpulse(new Vector2(0, 5.5f), b2body.getWorldCenter(), true);
    }


    // update the fire bullets
    @Override
    public void update(float dt){
        // increment the stateTime
        stateTime += dt;
        // get a frame
        setRegion(getFrame(dt));
        // go to the position of the body
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);

        // Destroys the body once, after 5.8 s of life or after a destroy request.
        if((stateTime > 5.8f || setToDestroy) && !destroyed){
            world.destroyBody(b2body);
            destroyed = true;
        }
    }

    @Override
    public void setToDestroy(){
        setToDestroy = true;
    }

    public boolean isDestroyed(){
        return destroyed;
    }
}
