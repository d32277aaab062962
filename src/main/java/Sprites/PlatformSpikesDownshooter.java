/*
 * Fixed emitter that spawns a downward-moving PlatformSpikesDown at its body centre every 2
 * seconds, with no further condition. Update advances each spike and drops the ones whose bodies
 * were destroyed. It fires when more than 2000 ms have passed since the last shot, then holds the
 * body still with a zero velocity and centres the 0.32 sprite on it. Draw renders the emitter,
 * then every spike that is neither flagged nor destroyed.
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

public class PlatformSpikesDownshooter extends Enemy {
    public BodyDef bdef;
    public Vector2 stopVelocity= new Vector2(0,0);

    public TextureRegion region = new TextureRegion(BreedingSeason.manager.get("images/objects/platformStopper.png", Texture.class), 0,0,32,32);
    private Array<PlatformSpikesDown> platformSpikesDownBullets;

    private long timeSinceShot;



    public PlatformSpikesDownshooter(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        setBounds(getX(), getY(), .32f, .32f);
        platformSpikesDownBullets = new Array<PlatformSpikesDown>();
        // Starting the clock at construction means the first spike appears about two seconds after
        // the shooter is created.
        timeSinceShot = TimeUtils.millis();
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
        // A 0.34 square of high density in NOTHING_BIT; it only anchors the sprite.
        shape.setAsBox(.17f, .17f);
        fdef.density = 100;
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef);

    }

    @Override
    public void update(float dt){
        for (PlatformSpikesDown balls : platformSpikesDownBullets){
            balls.update(dt);
            // A spike whose body was destroyed during its own update, e.g. once it is older than 6
            // seconds, is dropped from the list in the same frame.
            if (balls.isDestroyed()){
                platformSpikesDownBullets.removeValue(balls, true);
            }
        }
        setRegion(region);
        if (TimeUtils.timeSinceMillis(timeSinceShot)>2000){
            shot();
            // Reset after each shot, so shots are at least 2000 ms apart; since the check runs
            // once per frame, the actual gap rounds up to the next frame.
            timeSinceShot = TimeUtils.millis();
        }
        // A zero velocity every frame keeps the dynamic body in place.
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    public void shot() {
        // fireRight comes from the inherited velocity's x sign and only shifts the spike's spawn
        // point 0.05 units sideways.
        platformSpikesDownBullets.add(new PlatformSpikesDown(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));
    }

    @Override
    public void draw(Batch batch){
        super.draw(batch);
        // A NullPointerException from the spike loop is caught and ignored rather than leaving
        // draw.
        try {
        for (PlatformSpikesDown balls : platformSpikesDownBullets){
            if (!balls.setToDestroy && !balls.destroyed)
                balls.draw(batch);
        }}catch (NullPointerException N){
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
