package renrorex.model.module.entity;

import oracle.jbo.server.EntityImpl;

// Entity: an adjustment of an open receivable against the invoice. Its attributes and table are in its definition.
public class SlsInvAjdEOImpl extends EntityImpl {
}
