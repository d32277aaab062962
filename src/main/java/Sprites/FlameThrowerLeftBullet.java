/*
 * Stationary flame blast for the flame thrower: it reuses the four 189 by 97 spit frames at about
 * half size, places a kinematic hitbox to the left of the spawn point, and removes the body after
 * 2.5 s. defineBullet runs from the EnemyBullet constructor before this constructor body builds
 * the animation. Each update advances stateTime, takes a horizontally flipped key frame from
 * getFrame, centres the sprite on the body and destroys the body once its lifetime is over.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;

public class FlameThrowerLeftBullet extends EnemyBullet {


    public enum State {FLYING};
    public State previousState;
    public State currentState;

    public TextureRegion enemyBullets;
    boolean setToDestroy;
    boolean destroyed;
    /**
     * Seconds since creation; feeds both the frame choice and the 2.5 s lifetime.
     */
    float stateTime;
    public Animation<TextureRegion> spitAnimation;
    boolean flipped;

    public FlameThrowerLeftBullet(PlayScreen screen, float x, float y, boolean fireRight) {
        super(screen, x, y, fireRight);

        // --------------------------------------------------------------------------------
        // Spit Animation
        // -------------------------------------------------------------------------------
        Array<TextureRegion> frames = new Array<TextureRegion>();
        // The loop body runs once, adding the same four frames DimetrodonBullet uses.
        for(int i = 0; i < 1; i++) {
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/dimetrodonbullet/1.png"), 0, 0, 189, 97));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/dimetrodonbullet/2.png"), 0, 0, 189, 97));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/dimetrodonbullet/3.png"), 0, 0, 189, 97));
            frames.add(new TextureRegion((Texture) BreedingSeason.manager.get("images/objects/dimetrodonbullet/4.png"), 0, 0, 189, 97));
        }
        // Four frames at 0.15 s loop every 0.6 s; stateTime 1.0 gives (int)(1.0 / 0.15) = 6, and 6
        // % 4 = 2, the third frame.
        spitAnimation = new Animation(0.15f, frames);
        frames.clear();

        // --------------------------------------------------------------------------------
        // Spit set up
        currentState = previousState = State.FLYING;
        stateTime = 0;
        flipped = false;


        // Bounds of 0.95 by 0.49 draw the 189 by 97 frames at about half the scale
        // DimetrodonBullet uses.
        setBounds(x, y, 0.95f, 0.49f);

    }




    public TextureRegion getFrame(float dt){
        switch (currentState){
            case FLYING:
                enemyBullets = spitAnimation.getKeyFrame(stateTime, true);
                // flip toggles, so this and the check below together leave every returned frame
                // flipped horizontally: an unflipped frame is flipped here and skipped below,
                // while an already flipped one is unflipped here and flipped back below.
                enemyBullets.flip(true, false);
                break;
        }

        // The result does not depend on fireRight, so the flame always faces the same way.
        if(!enemyBullets.isFlipX()){
            enemyBullets.flip(true, false);
        }
        // update has already added dt, so only a state change resets the clock here.
        stateTime = currentState == previousState ? stateTime : 0;
        previousState = currentState;
        return enemyBullets;
    }



    /**
     * Default b2Body described here
     */
    @Override
    public void defineBullet() {
        // The hitbox sits 0.75 units left of the spawn point and 0.16 up whatever fireRight says;
        // a kinematic body with zero velocity stays where it is created.
        try {
            // define fire bullet body
            BodyDef bdef = new BodyDef();
            // set position
            bdef.position.set(getX() - 0.75f, getY() + 0.16f);
            // set BodyType
            bdef.type = BodyDef.BodyType.KinematicBody;
            bdef.gravityScale = 0f;
            // set the b2body to the bdef properties
            b2body = world.createBody(bdef);

            // create an enemyFixture
            FixtureDef fdef = new FixtureDef();
            // define a shape
            PolygonShape shape = new PolygonShape();
            // Half-extents of 0.36 by 0.18 make a 0.72 by 0.36 box, smaller than the 0.95 by 0.49
            // sprite.
            shape.setAsBox(0.36f, 0.18f);
            // set filters
            fdef.filter.categoryBits = BreedingSeason.ENEMYBULLET_BIT;
            // Hits only hero-category fixtures; the user data set below lets a contact callback
            // find this bullet.
            fdef.filter.maskBits = BreedingSeason.HERO_BIT;

            // attach the shape to the fixture
            fdef.shape = shape;
            fdef.friction = 0;
            // attach the fixture to the b2body
            b2body.createFixture(fdef).setUserData(this);

            // the bullet does not move

            b2body.setLinearVelocity(new Vector2(0, 0));

        } catch (NullPointerException e) {
        }

    }


    // update the fire bullets
    @Override
    public void update(float dt){
        // increment the stateTime
        stateTime += dt;
        // get a frame
        setRegion(getFrame(dt));
        // go to the position of the b2body
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);

        // Caps upward speed at 2 units per second.
        if(b2body.getLinearVelocity().y > 2f){
            b2body.setLinearVelocity(b2body.getLinearVelocity().x, 2f);
        }
        // Reads as (fireRight and moving left) or (not fireRight and moving right), since && binds
        // tighter than ||.
        if(fireRight && b2body.getLinearVelocity().x < 0 || (!fireRight && b2body.getLinearVelocity().x > 0)){
            setToDestroy();
        }
        // Destroys the body at most once, after 2.5 s of life or on a destroy request.
        if((stateTime > 2.5f || setToDestroy) && !destroyed){
            world.destroyBody(b2body);
            destroyed = true;
        }

    }

    @Override
    public void setToDestroy(){

    }

    /**
     * True once update has destroyed the body; FlameThrowerLeft then removes the bullet from its
     * list.
     */
    public boolean isDestroyed(){
        return destroyed;
    }
}
