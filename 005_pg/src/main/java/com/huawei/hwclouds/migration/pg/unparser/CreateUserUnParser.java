/*
 * Turns a parsed create-user or create-role node back into SQL text. unParse writes CREATE, the
 * role-or-user word, the role spec and an optional WITH. It then hands each option element to
 * unParseCreateOptRoleElem. That method either writes a keyword followed by a comma-separated role
 * list or delegates to the element's nested alter-option node.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CreateOptRoleElem;
import com.huawei.hwclouds.migration.pg.nodes.CreateUser;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.List;
import java.util.Locale;

/**
 * CreateUserUnParser 处理创建用户语句
 *
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateUser.class)
public class CreateUserUnParser implements UnParser<CreateUser> {
  @Override
  public void unParse(CreateUser sqlNode, SqlWriter writer, UnParserContext context) {
    writer.append("CREATE");
    //create user/ create role
    writer.writeSpace().append(sqlNode.getRoleOrUser()).writeSpace();
    sqlNode.getRoleSpec().unParse(writer, context);
    if (sqlNode.isWith()) {
      writer.writeSpace().append("WITH");
    }
    List<CreateOptRoleElem> elemList = sqlNode.getCreateOptRoleElemSqlNodeList().getNodes();
    // Every option is preceded by one space, so an element never writes its own leading separator.
    for (int i = 0; i < elemList.size(); i++) {
      writer.writeSpace();
      unParseCreateOptRoleElem(elemList.get(i), writer, context);
    }
  }

  private void unParseCreateOptRoleElem(CreateOptRoleElem createOptRoleElem, SqlWriter writer, UnParserContext context) {
    if (createOptRoleElem.getKeyWord() != null) {
      // Any keyword containing resourcegroup, in any letter case, is replaced by RESOURCE POOL.
      // That literal carries its own trailing space, so the role list follows it directly.
      if (createOptRoleElem.getKeyWord().toLowerCase(Locale.ROOT).contains("resourcegroup")) {
        writer.append("RESOURCE POOL ");
      } else {
        writer.append(createOptRoleElem.getKeyWord()).writeSpace();
      }
      List<String> roleList = createOptRoleElem.getRoleList();
      // Roles are joined with comma and space: r1 and r2 give "r1, r2". An empty list leaves only
      // the keyword and its space.
      for (int i = 0; i < roleList.size(); i++) {
        writer.append(roleList.get(i));
        if (i != roleList.size() - 1) {
          writer.append(", ");
        }
      }
    } else {
      // Without a keyword, the element's alter-option node must be present; it renders itself.
      createOptRoleElem.getAlterOptRoleElem().unParse(writer, context);
    }
  }
}
