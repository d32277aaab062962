/*
 * Static crate decoration that picks one of four crate textures at random and sits on a
 * gravity-free dynamic body. The constructor chooses the texture once. Each update re-applies the
 * region and centres the sprite on the body. None of the three hit events have any effect.
 */
package Sprites;

import Screens.PlayScreen;

import at.development.breedingseason.BreedingSeason;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class Curtain extends Enemy {
    public TextureRegion region;

    public Curtain(PlayScreen screen, float x, float y){
        super(screen, x, y);

        // Math.random()*4+1 lies in [1, 5), and the cast truncates it to 1 to 4; for example, 0.6
        // gives 3.4, then 3, which picks Crate4.png.
        int zufallszahl = (int) (Math.random()*4+1);

        if (zufallszahl == 1){
            region = new TextureRegion(BreedingSeason.manager.get("images/objects/curtain/Crate2.png", Texture.class), 0, 0, 128, 128);
        }else if (zufallszahl == 2){
            region = new TextureRegion(BreedingSeason.manager.get("images/objects/curtain/Crate3.png", Texture.class), 0, 0, 128, 128);
        }else if (zufallszahl == 3){
            region = new TextureRegion(BreedingSeason.manager.get("images/objects/curtain/Crate4.png", Texture.class), 0, 0, 128, 128);
        }else {
            region = new TextureRegion(BreedingSeason.manager.get("images/objects/curtain/Crate.png", Texture.class), 0, 0, 128, 128);
        }
        System.out.println(zufallszahl);
        // The draw size is fixed at 1.3 world units per side and does not depend on PPM.
        setBounds(getX(), getY(),195/150f, 195/150f);
    }
    @Override
    protected void defineEnemy() {
        BodyDef bdef = new BodyDef();
        bdef.position.set(getX(), getY());
        bdef.type = BodyDef.BodyType.DynamicBody;
        bdef.gravityScale = 0;
        b2body = world.createBody(bdef);


        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        // Half-extents of 25 and 40 pixels give a 50 by 80 pixel box in world units.
        shape.setAsBox(25 / BreedingSeason.PPM, 40 / BreedingSeason.PPM);
        // The category is set but no mask is, so the fixture keeps Box2D's default mask.
        fdef.filter.categoryBits = BreedingSeason.NOTHING_BIT;
        fdef.shape = shape;
        b2body.createFixture(fdef);
    }

    @Override
    public void update(float dt) {
        setRegion(region);
        // The sprite's lower-left corner is offset by half its size so the image centres on the
        // body.
        setPosition(b2body.getPosition().x - getWidth() / 2 , b2body.getPosition().y - getHeight() / 2 );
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
