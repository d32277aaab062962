/*
 * A stationary emitter that spawns a Jelly at its own body position every seven seconds of
 * wall-clock time. It owns the list of those jellies: it updates them, drops the ones that report
 * destroyed, and draws only live ones after drawing itself. Its dynamic body has zero gravity and
 * its velocity is reset to zero on every update, so it stays where it was placed.
 */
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

public class JellyShooter extends Enemy{
    public BodyDef bdef;
    public Vector2 stopVelocity = new Vector2(0,0);
    public TextureRegion region = new TextureRegion(BreedingSeason.manager.get("images/objects/platformStopper.png", Texture.class), 0,0,32,32);
    private Array<Jelly> waterBullets;


    /**
     * Holds the millisecond timestamp of the last shot, or of construction, not an elapsed time.
     */
    private long timeSinceShot;

    public JellyShooter (PlayScreen screen, float x, float y){
        super(screen, x, y);
        setBounds(getX(),getY(), 0.32f, 0.32f);
        waterBullets = new Array<Jelly>();
        timeSinceShot=TimeUtils.millis();
    }

    @Override
    protected void defineEnemy() {
        bdef = new BodyDef();
        bdef.position.set(getX(),getY());
        bdef.type= BodyDef.BodyType.DynamicBody;
        bdef.gravityScale=0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(.17f,.17f);
        fdef.density=100f;
        // The fixture gets no user data, so contacts that look at user data find nothing for this
        // body.
        fdef.filter.categoryBits=BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef);
    }

    @Override
    public void update(float dt) {
        for(Jelly bullets: waterBullets){
            bullets.update(dt);
            if(bullets.isDestroyed()){waterBullets.removeValue(bullets, true);}
        }

        setRegion(region);

        // Timing uses wall-clock milliseconds rather than dt, so shot spacing follows real time
        // whatever the frame rate.
        if(TimeUtils.timeSinceMillis(timeSinceShot)>7000){ //seven seconds  7000
            shot();
            timeSinceShot=TimeUtils.millis();
        }
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    @Override
    public void hitByBullet() {

    }

    @Override
    public void getsBanged() {

    }

    @Override
    public void hitByBabyBullet() {

    }

    public void shot(){
        // The firing side comes from the sign of the inherited velocity's x; zero or negative
        // means not to the right.
        waterBullets.add(new Jelly(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);
        try {
            for (Jelly balls : waterBullets) {
                // Flagged or already removed jellies are not drawn, even while they are still in
                // the list.
                if(!balls.setToDestroy && !balls.destroyed) {
                    balls.draw(batch);
                }
            }
        }catch(NullPointerException e){

        }
    }
}
