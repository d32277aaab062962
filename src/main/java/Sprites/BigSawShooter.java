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
 * Fixed emitter that sends out a BigSaw every 3000 ms and owns their update and drawing.
 */
public class BigSawShooter extends Enemy {
    public BodyDef bdef;
    public Vector2 stopVelocity = new Vector2(0, 0);

    public TextureRegion region = new TextureRegion(BreedingSeason.manager.get("images/objects/platformStopper.png", Texture.class), 0, 0, 32, 32);
    private Array<BigSaw> bigSaws;

    private long timeSinceShot;

    public BigSawShooter(PlayScreen screen, float x, float y) {
        super(screen, x, y);
        setBounds(getX(), getY(), .32f, .32f);
        bigSaws = new Array<BigSaw>();
        // The first saw comes 3 seconds after construction.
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
        shape.setAsBox(.17f, .17f);
        fdef.density = 100;
        // Category 0 means this body collides with nothing.
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef);
    }

    @Override
    public void update(float dt) {
        // Saws are updated before the emitter. Destroyed ones are removed by identity.
        for (BigSaw saw : bigSaws) {
            saw.update(dt);
            if (saw.isDestroyed()) {
                bigSaws.removeValue(saw, true);
            }
        }
        setRegion(region);
        if (TimeUtils.timeSinceMillis(timeSinceShot) > 3000) {
            shot();
            timeSinceShot = TimeUtils.millis();
        }
        // Zero velocity every frame keeps this dynamic body in place.
        b2body.setLinearVelocity(stopVelocity);
        setPosition(b2body.getPosition().x - getWidth() / 2, b2body.getPosition().y - getHeight() / 2);
    }

    public void shot() {
        // The saw spawns at the emitter's centre; velocity.x is 1 from the Enemy constructor, so
        // it runs to the right.
        bigSaws.add(new BigSaw(screen, b2body.getPosition().x, b2body.getPosition().y, velocity.x > 0));
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);
        try {
            for (BigSaw saw : bigSaws) {
                // Saws marked for removal or already destroyed are skipped.
                if (!saw.setToDestroy && !saw.destroyed)
                    saw.draw(batch);
            }
        } catch (NullPointerException e) {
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
