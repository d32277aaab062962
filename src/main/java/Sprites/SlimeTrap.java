/*
 * A slime trap that drops quickly onto the ground and shows one fixed image. Its body has two flat
 * fixtures, both tagged "trap": a solid one and a sensor, each with its own collision mask.
 * Bullet, bang and baby-bullet hits do nothing.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class SlimeTrap extends Enemy {

    public TextureRegion normal = new TextureRegion(BreedingSeason.manager.get("images/objects/jelly/groundJelly/groundJelly2.png", Texture.class), 0,0,100,94);

    public SlimeTrap(PlayScreen screen, float x, float y) {
        super(screen, x, y);



        setBounds(getX(), getY(), 1, 0.94f);


    }

    @Override
    protected void defineEnemy() {

        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        // Gravity at 100 times the world's makes the trap settle almost at once.
        bdef.gravityScale = 100;

        b2body = world.createBody(bdef);


        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half extents (0.5, 0) give a box 1 unit wide with zero height.
        shape.setAsBox(0.5f ,0);

        fdef.filter.categoryBits = BreedingSeason.TRAMPOLIN_BIT;
        fdef.filter.maskBits = 129;

        fdef.shape = shape;


        b2body.createFixture(fdef).setUserData("trap");


        PolygonShape heroCollideShape = new PolygonShape();
        heroCollideShape.setAsBox(0.5f,0);
        fdef.filter.categoryBits = BreedingSeason.TRAMPOLIN_BIT;
        fdef.filter.maskBits = 8194;
        fdef.shape = heroCollideShape;
        // isSensor is set only after the first fixture was created, so only this second fixture is
        // a sensor. The FixtureDef is reused, with its filter and shape overwritten first.
        fdef.isSensor = true;
        b2body.createFixture(fdef).setUserData("trap");




    }
    @Override
    public void update(float dt) {

            setRegion(normal);

        // With a height of 0.94, a body at y 2 puts the sprite's bottom at 1.53.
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
