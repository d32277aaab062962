/*
 * Stationary emitter that spawns a PinkPillBullet at its body position every 2.0 to 5.4 seconds,
 * but only while the static PinkPill.hallucination flag is true. Each update first advances all
 * live bullets and removes those reporting isDestroyed. It then checks the timer, pins the body in
 * place with a zero velocity and centres the sprite on it. Drawing renders the shooter, then each
 * bullet that is neither flagged nor destroyed.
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

public class PinkPillShooter extends Enemy {
    public BodyDef bdef;
    public Vector2 stopVelocity= new Vector2(0,0);

    public TextureRegion region = new TextureRegion(BreedingSeason.manager.get("images/objects/platformStopper.png", Texture.class), 0,0,32,32);
    private Array<PinkPillBullet> waterBullets;

    private long timeSinceShot;
    private int zufallszahlShot;



    public PinkPillShooter(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        setBounds(getX(), getY(), .32f, .32f);
        waterBullets = new Array<PinkPillBullet>();
        timeSinceShot = TimeUtils.millis();
        // Interval fixed per shooter: 2000 plus up to 3399 ms, e.g. a random 0.5 gives 3700 ms.
        zufallszahlShot = (int)(Math.random()*3400+2000);
    }

    @Override
    protected void defineEnemy() {
        bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Tiny 0.01 half-extent box in NOTHING_BIT with high density; the body only anchors the
        // sprite.
        shape.setAsBox(.01f, .01f);
        fdef.density = 100;
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef);

    }

    @Override
    public void update(float dt){
        for (PinkPillBullet balls : waterBullets){
            balls.update(dt);
            if (balls.isDestroyed()){
                waterBullets.removeValue(balls, true);
            }
        }
        setRegion(region);
        // The timestamp is only reset after a shot. While the flag is false the elapsed time keeps
        // growing, so the first update after the flag turns true fires at once.
        if ((PinkPill.hallucination) && (TimeUtils.timeSinceMillis(timeSinceShot) > zufallszahlShot)){
            shot();
            timeSinceShot = TimeUtils.millis();
        }
        // Zeroing the velocity every frame cancels any push, so the shooter stays where it was
        // placed.
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    public void shot() {
        // Bullets start at the shooter's body centre; the direction flag comes from the sign of
        // the inherited velocity's x component.
        waterBullets.add(new PinkPillBullet(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));
    }

    @Override
    public void draw(Batch batch){
        super.draw(batch);
        // A NullPointerException raised while drawing the bullets is caught and ignored, so it
        // does not propagate out of draw.
        try {
            for (PinkPillBullet balls : waterBullets) {
                if (!balls.setToDestroy && !balls.destroyed)
                    balls.draw(batch);
            }
        }catch (NullPointerException N){
        }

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
}
