package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

/**
 * Checkpoint sensor. The hero passing it sets checkpointed, and Hero.defineHero then spawns him on
 * layer 44 instead of layer 9.
 */
public class Checkpoint extends Enemy {
    /**
     * Static, so it outlives the PlayScreen and the next one of the same level starts at the
     * checkpoint. Nothing here clears it; the level select screens do.
     */
    public static boolean checkpointed;
    public TextureRegion normal, reached;

    public Checkpoint(PlayScreen screen, float x, float y){
        super(screen, x, y);
        normal = new TextureRegion(BreedingSeason.manager.get("images/objects/checkpoint/1.png", Texture.class), 0, 0, 50, 100);
        reached = new TextureRegion(BreedingSeason.manager.get("images/objects/checkpoint/2.png", Texture.class), 0, 0, 50, 100);
        setBounds(getX(), getY(), 0.5f, 1f);
    }

    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // The body ignores gravity and only reports contacts, so it stays where it spawned.
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(0.25f, 0.5f);
        // As a short, -1024 is 0xFC00. With the hero's 2 the pair gives -1022, the case that
        // calls checkpointed().
        fdef.filter.categoryBits = BreedingSeason.CHECKPOINT_BIT;
        fdef.filter.maskBits = BreedingSeason.HERO_BIT;
        fdef.shape = shape;
        fdef.isSensor = true;
        b2body.createFixture(fdef);
    }

    public static void checkpointed(){
        checkpointed = true;
    }

    @Override
    public void update(float dt) {
        setRegion(checkpointed ? reached : normal);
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
}
