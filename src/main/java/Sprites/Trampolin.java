/*
 * Shows a trampoline whose bounce animation replays each time setToBounce flips the shared state,
 * with the sprite following a dynamic Box2D body under strong gravity. Each update calls getFrame
 * to pick a frame and advance the timer, then centres the sprite on the body. Because currentState
 * is static, one setToBounce call restarts the animation on every trampoline, while each instance
 * keeps its own previousState and timer.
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

public class Trampolin extends Enemy
{
    public TextureRegion region;
    public TextureRegion normal;
    private Animation<TextureRegion> trampolinAnimation;
    public Vector2 platformVelocity;
    public enum State{BOUNCING, BOUNCINGTWO, STANDING};
    public State previousState;
    /**
     * Static, so all trampolines share it; constructing any new trampoline sets it back to
     * BOUNCING.
     */
    public static State currentState;
    private float stateTime;
    
    
    public Trampolin(PlayScreen screen, float x, float y)
    {
        super(screen, x ,y);
        Array<TextureRegion> frames = new Array<TextureRegion>();
        
        // Runs once; the frame list ends on 1.png, the same image as normal, so the finished
        // animation rests on the idle picture.
        for(int i = 0; i < 1; i++)
        {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/trampolin/2.png", Texture.class), 0, 0, 128, 81));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/trampolin/3.png", Texture.class), 0, 0, 128, 81));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/trampolin/4.png", Texture.class), 0, 0, 128, 81));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/trampolin/5.png", Texture.class), 0, 0, 128, 81));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/trampolin/6.png", Texture.class), 0, 0, 128, 81));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/trampolin/1.png", Texture.class), 0, 0, 128, 81));
        }
        // Six frames at 0.1 s each make a 0.6 s bounce.
        trampolinAnimation = new Animation(0.1f, frames);
        frames.clear();
        normal = new TextureRegion(BreedingSeason.manager.get("images/objects/trampolin/1.png", Texture.class), 0, 0, 128, 81);
        setBounds(getX(), getY(), 1.28f, 0.81f);
        currentState = previousState = State.BOUNCING;
        stateTime = 0f;
    }
    
    public TextureRegion getFrame(float dt)
    {
        switch(currentState)
        {
            case BOUNCING:
                // Non-looping, so past 0.6 s it holds the last frame; for example, a stateTime of
                // 0.25 selects index 2, which is 4.png.
                region = trampolinAnimation.getKeyFrame(stateTime, false);
                break;
            case BOUNCINGTWO:
                region = trampolinAnimation.getKeyFrame(stateTime, false);
                break;
            default:
                region = normal;
                break;
        }
        // The frame is picked before the timer changes, so a state flip still shows the old frame
        // on this call, and the next call plays the bounce from zero.
        stateTime = currentState == previousState ? stateTime + dt : 0f; //if state changed, reset timer; else, increment it
        previousState = currentState;                        //saves the state
        return region;                                          //return frame of animation
    }
    
    /**
     * Defines their characteristics.
     */
    protected void defineEnemy()
    {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // A gravity scale of 100 makes the body drop quickly onto whatever is below it.
        bdef.gravityScale = 100;
        b2body = world.createBody(bdef);
            
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // These are half-extents, so the box is 0.9 by 0.8 units, narrower than the 1.28-wide
        // sprite.
        shape.setAsBox(0.45f, 0.4f);                        //sets fixtures polygon shape as a box
        fdef.filter.categoryBits = BreedingSeason.TRAMPOLIN_BIT;
        fdef.filter.maskBits = 8363;
        fdef.shape = shape;                                 //sets shape of the fixture
        b2body.createFixture(fdef);
    }
    
    /**
     * Swapping between the two bouncing states makes currentState differ from each instance's
     * previousState, which restarts every trampoline's animation; STANDING is left unchanged.
     */
    public static void setToBounce()
    {
        if(Trampolin.currentState == State.BOUNCING)
            Trampolin.currentState = State.BOUNCINGTWO;
        else if(Trampolin.currentState == State.BOUNCINGTWO)
            Trampolin.currentState = State.BOUNCING;
    }
    
    public void update(float dt)
    {
        setRegion(getFrame(dt));
        // Subtracting half the width and height centres the sprite on the body's position.
        setPosition(b2body.getPosition().x - getWidth() /2, b2body.getPosition().y - getHeight()/2);
    }
    
    /**
     * Hits leave the trampoline unchanged.
     */
    public void hitByBullet()
    {
        
    }
    
    public void hitByBabyBullet()
    {
        
    }
    
    public void getsBanged()
    {
        
    }
}
