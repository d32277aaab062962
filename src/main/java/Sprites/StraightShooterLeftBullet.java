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

/**
 * Bullet that flies left at a constant 4 units per second. It removes its own body after its
 * lifetime runs out, or on the first update after setToDestroy().
 */
public class StraightShooterLeftBullet extends EnemyBullet
{
    public TextureRegion enemyBullets;
    public  enum State{FLYING};                      //possible bullet states
    public State currentState;                       //reference that will keep track of the bullet's current state
    public State previousState;                      //reference that will keep track of the bullet's previous state
    public Animation<TextureRegion> spitAnimation;                  //Animation object
    float stateTime;                                 //keeps track of the elapsed time
    boolean destroyed;                               //true if it has been destroyed
    boolean setToDestroy;                            //true if it was hit
    boolean flipped;                                 //true if flipped
    

    /**
     * Constructor method.
     * @param screen
     * @param x
     * @param y
     * @param fireRight 
     */
    public StraightShooterLeftBullet(PlayScreen screen, float x, float y, boolean fireRight)
    {
        super(screen, x, y, fireRight);
        Array<TextureRegion> frames = new Array<TextureRegion>();
        
        for(int i = 0; i < 1; i++)
        {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/straightShooter/bullet/1.png", Texture.class),0,0, 45, 35));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/straightShooter/bullet/2.png", Texture.class),0,0, 45, 35));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/straightShooter/bullet/3.png", Texture.class),0,0, 45, 35));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/straightShooter/bullet/4.png", Texture.class),0,0, 45, 35));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/straightShooter/bullet/5.png", Texture.class),0,0, 45, 35));
        }
        // Five frames at 0.15 s each make a 0.75 s loop.
        spitAnimation = new Animation(0.15f, frames);
        frames.clear();
        currentState = previousState = State.FLYING;
        stateTime = 0f;
        // The sprite is 0.45 x 0.35 world units, one hundredth of the 45 x 35 pixel frames.
        setBounds(x, y, 0.45f, 0.35f);                        //size
    }
    
    /**
     * Collects frames from images for the bullet's animations.
     * @param dt is the deltaTime between updates.
     * @return the corresponding frame for animation.
     */
    public TextureRegion getFrame(float dt)
    {
        switch(currentState)
        {
            case FLYING:
                enemyBullets = spitAnimation.getKeyFrame(stateTime, true);
                break;
        }
        // update() has already added dt before calling this method, so only a state change resets
        // the clock here, and the lifetime check (stateTime > 5) passes after 5 s of frames.
        stateTime = currentState == previousState ? stateTime : 0f; //if state was changed, reset timer; else, keep it
        previousState = currentState;                        //saves the state
        return enemyBullets;                                          //return frame of animation
    }
    
    /**
     * Defines the characteristics of an enemy's bullets.
     */
    public void defineBullet()
    {
        try
        {
            BodyDef bdef = new BodyDef();                        //b2di body definition
            // The body starts 0.3 to the left of the spawn point, on the side the bullet travels
            // toward.
            bdef.position.set(getX() - 0.3f, getY());               //sets x, y values
            // A kinematic body ignores forces and gravity and moves only by the velocity set on
            // it.
            bdef.type = BodyDef.BodyType.KinematicBody;                         //sets type as kinematic
            bdef.gravityScale = 0;
            b2body = this.world.createBody(bdef);
            
            FixtureDef fdef = new FixtureDef();
            CircleShape shape = new CircleShape();
            shape.setRadius(0.13f);                  //sets radius of circle shape
            fdef.filter.categoryBits = BreedingSeason.ENEMYBULLET_BIT;
            // Box2D pairs fixtures only when each one's mask shares a bit with the other's
            // category. With mask 2, this fixture can only touch fixtures whose category has that
            // bit.
            fdef.filter.maskBits = BreedingSeason.HERO_BIT;
            fdef.shape = shape;                                 //sets shape of the fixture
            fdef.friction = 0f;
            // The bullet is stored as user data so code that reads the fixture can get this bullet
            // back.
            b2body.createFixture(fdef).setUserData(this);
            b2body.setLinearVelocity(new Vector2(-4f, 0)); 
        }
        catch(NullPointerException e){}
    }
    
    /**
     * Constantly updates its position according to its body
     * @param dt is the deltaTime between updates.
     */
    public void update(float dt)
    {
        stateTime += dt;
        setRegion(getFrame(dt));
        // setPosition takes the lower-left corner, so half the size is subtracted to centre the
        // sprite on the body.
        setPosition(b2body.getPosition().x - getWidth() /2, b2body.getPosition().y - getHeight()/2);
        // The destroyed flag makes destroyBody run only once for this body.
        if ((stateTime > 5 || setToDestroy) && !destroyed)
        {
            this.world.destroyBody(b2body);
            destroyed = true;
        }
        // Velocity is set again on every update while the body still exists, so the flight speed
        // stays at 4.
        if (!destroyed)
            b2body.setLinearVelocity(new Vector2(-4f, 0)); 
    }
    
    /**
     * Marks the bullet to be destroyed on the next update.
     */
    public void setToDestroy()
    {
        // Only raises the flag. The body is removed on the next update().
        setToDestroy = true;
    }
    
    /**
     * Returns if bullet is destroyed.
     * @return destroyed, a boolean
     */
    public boolean isDestroyed()
    {
        return destroyed;
    }

}
