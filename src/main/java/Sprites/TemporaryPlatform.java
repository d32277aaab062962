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
import com.badlogic.gdx.utils.TimeUtils;

/**
 * Platform that blinks on a 4000 ms cycle. It is solid for the first 3000 ms and passable from
 * 3000 to 4000 ms, and then the cycle restarts.
 */
public class TemporaryPlatform extends Enemy
{
    public TextureRegion region;                //the platform's texture
    private Animation<TextureRegion> transparancyAnimation;    //animation for transparancy
    public TextureRegion transparentPlatform;   //texture for when it's transparent
    private Array<TextureRegion> frames = new Array<TextureRegion>();
    public Vector2 platformVelocity;            //velocity of the platform
    public enum State{TRANSPARANCY, NONTRANSPARANCY};   //enum states of the platform texture
    public State currentState;                  //keeps track of the current state
    public State previousState;                 //keeps track of the previous state
    private float stateTime;                    //keeps track of the elapsed time
    public long timeStamp;                      //start of the current 4000 ms blink cycle
    
    
    public TemporaryPlatform(PlayScreen screen, float x, float y)
    {
        super(screen, x ,y);
        for(int i = 0; i < 1; i++)              //loops through images for animation
        {
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/temporaryPlatform/temporaryPlatform2.png", Texture.class), 0, 0, 160, 26));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/temporaryPlatform/temporaryPlatform3.png", Texture.class), 0, 0, 160, 26));
            frames.add(new TextureRegion(BreedingSeason.manager.get("images/objects/temporaryPlatform/temporaryPlatform4.png", Texture.class), 0, 0, 160, 26));
        }
        // Three frames at 1 s each loop every 3 s. That roughly matches the solid phase, so each
        // frame shows about once per cycle.
        transparancyAnimation = new Animation(1f, frames); //creates animation
        frames.clear();
        transparentPlatform = new TextureRegion(BreedingSeason.manager.get("images/objects/temporaryPlatform/temporaryPlatform.png", Texture.class), 0, 0, 160, 26);
        
        //sets current and last state to be non-transparancy
        currentState = previousState = State.NONTRANSPARANCY;
        stateTime = 0f;
        timeStamp = TimeUtils.millis();
        // The 1.6 x 0.26 sprite matches the 160 x 26 pixel frames. The body box below is 1.56 x
        // 0.26.
        setBounds(getX(), getY(), 1.6f, 0.26f);
    }
    
    /**
     * Defines their characteristics.
     */
    protected void defineEnemy()
    {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.StaticBody;
        b2body = world.createBody(bdef);
            
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.78f, 0.13f);                        //sets fixtures polygon shape as a box
        fdef.filter.categoryBits = BreedingSeason.PLATFORM_BIT;
        fdef.filter.maskBits = 8619;
        fdef.shape = shape;                                 //sets shape of the fixture
        b2body.createFixture(fdef);
    }
    
    
    /**
     * Redefines the state when the platform is transparancy.
     */
    protected void redefineEnemy()
    {
        // Each body swap keeps the platform at the same spot.
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);
        
        //definitions of the platform's body
        BodyDef bdef = new BodyDef();
        // BodyDef defaults to a static body, so only the filter changes here.
        bdef.position.set(position);
        b2body = world.createBody(bdef);
            
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.78f, 0.13f);                        //sets fixtures polygon shape as a box
        // With category 0, the fixture collides with nothing, so the platform can be passed
        // through.
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;                                 //sets shape of the fixture
        b2body.createFixture(fdef);
        shape.dispose();
    }
    
    /**
     * Redefines the state when the platform is not transparency.
     */
    protected void reredefineEnemy()
    {
        // This restores the same body and filter that defineEnemy() creates.
        Vector2 position = b2body.getPosition();
        world.destroyBody(b2body);
        
        //definitions of the platform's body
        BodyDef bdef = new BodyDef();
        bdef.position.set(position);
        bdef.type = BodyDef.BodyType.StaticBody;
        b2body = world.createBody(bdef);
            
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.78f, 0.13f);                        //sets fixtures polygon shape as a box
        fdef.filter.categoryBits = BreedingSeason.PLATFORM_BIT;
        fdef.filter.maskBits = 8619;
        fdef.shape = shape;                                 //sets shape of the fixture
        b2body.createFixture(fdef);
        shape.dispose();
    }
    
    /**
     * Returns the animation of the platform.
     * @param dt is deltaTime since last frame.
     * @return the frame when the platforms either vanishes or is not transparent.
     */
    public TextureRegion getFrame(float dt)
    {
        switch(currentState)
        {
            case TRANSPARANCY:
                region = transparentPlatform;
                break;
            case NONTRANSPARANCY:
                region = transparancyAnimation.getKeyFrame(stateTime, true);
                break;
        }
        // When the state flips, stateTime resets, so the solid animation starts from its first
        // frame each cycle.
        stateTime = currentState == previousState ? stateTime + dt : 0f; //if state changed, reset timer; else, increment it
        previousState = currentState;                        //saves the state
        return region;                                          //return frame of animation
    }
    
    /**
     * Updates the state of the platform so it can blink.
     * @param dt is the delta time.
     */
    public void update(float dt)
    {
        // The 4000 ms check must come before the 3000 ms check, because any time past 4000 ms is
        // also past 3000 ms.
        if(TimeUtils.millis() - timeStamp > 4_000)
        {
            currentState = State.NONTRANSPARANCY;
            reredefineEnemy();
            setRegion(getFrame(dt));
            setPosition(b2body.getPosition().x - getWidth() /2, b2body.getPosition().y - getHeight()/2);
            // The timestamp is reset only here, at the end of the passable phase, which starts the
            // next cycle.
            timeStamp = TimeUtils.millis();
        }
        
        else if(TimeUtils.millis() - timeStamp > 3_000)
        {
            // Between 3000 and 4000 ms this branch runs on every update, so the body is destroyed
            // and recreated on each frame of that second.
            currentState = State.TRANSPARANCY;
            redefineEnemy();
            setRegion(getFrame(dt));
            setPosition(b2body.getPosition().x - getWidth() /2, b2body.getPosition().y - getHeight()/2);
        }
        else
        {
            setRegion(getFrame(dt));
            setPosition(b2body.getPosition().x - getWidth() /2, b2body.getPosition().y - getHeight()/2);
        }
    }
    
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
