package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * Enemy that stays in place and fires a rightward bullet every 3.1 s. It also updates, prunes and
 * draws its own bullets.
 */
public class StraightShooterRight extends Enemy
{
    public BodyDef bdef;                                        //body definition
    public Vector2 stopVelocity = new Vector2(0,0);             //stops from moving
    public TextureRegion region = new TextureRegion(BreedingSeason.manager.get("images/objects/straightShooter/StraightShooterRight.png", Texture.class),0,0, 55, 40);
    private Array<StraightShooterRightBullet> flyingPlantRight;        //array of bullets
    float stateTime = 0f;                           //keeps track of the elapsed time
    private long timeSinceShot;
    
    /**
     * Constructor method.
     * @param screen
     * @param x
     * @param y 
     */
    public StraightShooterRight(PlayScreen screen, float x, float y)
    {
        super(screen, x, y);
        setBounds(x, y, 0.55f, 0.4f);
        flyingPlantRight = new Array<StraightShooterRightBullet>();
        // The shot timer starts at construction, so the first shot comes about 3.1 s after
        // creation.
        timeSinceShot = TimeUtils.millis();
    }
    
    /**
     * Defines their characteristics.
     */
    protected void defineEnemy()
    {
        //definitions of straightShooter's body
        bdef = new BodyDef();                        //b2di body definition
        bdef.position.set(getX(), getY());               //sets x, y values
        bdef.type = BodyDef.BodyType.DynamicBody;                         //sets type as dynamic
        // Gravity scale 0 keeps the dynamic body from falling.
        bdef.gravityScale = 0;
        b2body = this.world.createBody(bdef);
            
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.17f,0.17f);                        //sets fixtures polygon shape as a box
        fdef.density = 100;
        // With category 0, the Box2D filter check never passes, so this fixture collides with
        // nothing.
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;                                 //sets shape of the fixture
        this.b2body.createFixture(fdef);
    }
    
    /**
     * Updates constantly with actions.
     * @param dt is the deltaTime between updates.
     */
    public void update(float dt)
    {
        // A bullet is dropped from the list once its own update reports it destroyed. After that
        // it is no longer updated or drawn.
        for(StraightShooterRightBullet balls : flyingPlantRight)
        {
            balls.update(dt);
            if(balls.isDestroyed())
                flyingPlantRight.removeValue(balls, true);
        }
        
        setRegion(region);
        // This uses wall-clock milliseconds rather than dt, so the 3100 ms interval does not
        // depend on frame timing.
        if(TimeUtils.timeSinceMillis(timeSinceShot) > 3_100)
        {
            this.shot();
            timeSinceShot = TimeUtils.millis();
        }
        // Zeroing the velocity every update holds the dynamic body in place.
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() /2, b2body.getPosition().y - getHeight()/2);
    }
    
    /**
     * Fires a bullet from the shooter's position.
     */
    public void shot()
    {
        // The bullet spawns at the body's centre. The bullet itself places its body 0.3 further
        // right.
        flyingPlantRight.add(new StraightShooterRightBullet(screen, b2body.getPosition().x, b2body.getPosition().y, this.velocity.x > 0));
    }
    
    /**
     * Draws bullets for straightShooter.
     * @param batch 
     */
    public void draw (Batch batch)
    {
        super.draw(batch);
        try
        {
            for(StraightShooterRightBullet balls : flyingPlantRight)
                if(!balls.setToDestroy && !balls.destroyed)
                    balls.draw(batch);
        } catch(NullPointerException e){}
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
